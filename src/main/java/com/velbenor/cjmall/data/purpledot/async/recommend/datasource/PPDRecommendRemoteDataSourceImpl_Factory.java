/*
 * Creates PPDRecommendRemoteDataSourceImpl objects, each wrapping a DataStore taken from the
 * stored provider at the moment get is called. Because the provider is only held until then,
 * building the factory does not yet require a DataStore.
 */
package com.velbenor.cjmall.data.purpledot.async.recommend.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDRecommendRemoteDataSourceImpl_Factory implements Factory<PPDRecommendRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public PPDRecommendRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static PPDRecommendRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new PPDRecommendRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Callers that already hold a DataStore can use this directly and skip the provider.
   */
  public static PPDRecommendRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDRecommendRemoteDataSourceImpl(dataStore);
  }

  @Override
  public PPDRecommendRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }
}
