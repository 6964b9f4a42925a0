/*
 * Builds a PPDFollowingRecommendListRemoteDataSourceImpl by taking a DataStore from the held
 * provider and passing it to the constructor.
 */
package com.velbenor.cjmall.data.purpledot.page.following.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDFollowingRecommendListRemoteDataSourceImpl_Factory implements Factory<PPDFollowingRecommendListRemoteDataSourceImpl> {
  /**
   * Read lazily: the DataStore is requested on each get() call, never when the factory is created.
   */
  private final Provider<DataStore> dataStoreProvider;

  public PPDFollowingRecommendListRemoteDataSourceImpl_Factory(
      Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDFollowingRecommendListRemoteDataSourceImpl get() {
    // Nothing is cached, so each call yields a new data source object.
    return newInstance(dataStoreProvider.get());
  }

  public static PPDFollowingRecommendListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new PPDFollowingRecommendListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Skips the provider for callers that already have a DataStore.
   */
  public static PPDFollowingRecommendListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDFollowingRecommendListRemoteDataSourceImpl(dataStore);
  }
}
