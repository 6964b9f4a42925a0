/*
 * Builds a PPDFollowingSavedContentListRemoteDataSourceImpl by taking a DataStore from the held
 * provider and passing it to the constructor.
 */
package com.velbenor.cjmall.data.purpledot.page.following.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDFollowingSavedContentListRemoteDataSourceImpl_Factory implements Factory<PPDFollowingSavedContentListRemoteDataSourceImpl> {
  /**
   * Not touched by the constructor or create; only get() asks it for a DataStore.
   */
  private final Provider<DataStore> dataStoreProvider;

  public PPDFollowingSavedContentListRemoteDataSourceImpl_Factory(
      Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDFollowingSavedContentListRemoteDataSourceImpl get() {
    // Each call runs the provider again and returns a new data source object.
    return newInstance(dataStoreProvider.get());
  }

  public static PPDFollowingSavedContentListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new PPDFollowingSavedContentListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Static path for callers holding a DataStore, bypassing the provider entirely.
   */
  public static PPDFollowingSavedContentListRemoteDataSourceImpl newInstance(
      DataStore dataStore) {
    return new PPDFollowingSavedContentListRemoteDataSourceImpl(dataStore);
  }
}
