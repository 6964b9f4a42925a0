/*
 * Supplies PPDFollowingSaveRemoteDataSourceImpl objects to Dagger: get() resolves a DataStore from
 * the stored provider and passes it to the constructor through newInstance.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDFollowingSaveRemoteDataSourceImpl_Factory implements Factory<PPDFollowingSaveRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public PPDFollowingSaveRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDFollowingSaveRemoteDataSourceImpl get() {
    // The DataStore is looked up on every call, not at construction, so a provider that yields
    // fresh stores gives each data source its own store.
    return newInstance(dataStoreProvider.get());
  }

  public static PPDFollowingSaveRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new PPDFollowingSaveRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static PPDFollowingSaveRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDFollowingSaveRemoteDataSourceImpl(dataStore);
  }
}
