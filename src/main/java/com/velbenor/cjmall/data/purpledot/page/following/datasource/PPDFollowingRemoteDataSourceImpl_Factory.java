/*
 * Builds a PPDFollowingRemoteDataSourceImpl by getting a DataStore from the held provider and
 * handing it to the constructor.
 */
package com.velbenor.cjmall.data.purpledot.page.following.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDFollowingRemoteDataSourceImpl_Factory implements Factory<PPDFollowingRemoteDataSourceImpl> {
  /**
   * Consulted on every get() call rather than once at construction.
   */
  private final Provider<DataStore> dataStoreProvider;

  public PPDFollowingRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDFollowingRemoteDataSourceImpl get() {
    // Each call constructs a separate instance; nothing is kept between calls.
    return newInstance(dataStoreProvider.get());
  }

  public static PPDFollowingRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new PPDFollowingRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static PPDFollowingRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDFollowingRemoteDataSourceImpl(dataStore);
  }
}
