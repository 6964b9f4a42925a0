/*
 * Supplies PPDFollowingListRemoteDataSourceImpl objects to Dagger: get() resolves a DataStore from
 * the stored provider and passes it to the constructor through newInstance.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDFollowingListRemoteDataSourceImpl_Factory implements Factory<PPDFollowingListRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public PPDFollowingListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDFollowingListRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PPDFollowingListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new PPDFollowingListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * This static entry takes a DataStore that is already resolved, so a caller that holds one can
   * build the data source without any provider.
   */
  public static PPDFollowingListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDFollowingListRemoteDataSourceImpl(dataStore);
  }
}
