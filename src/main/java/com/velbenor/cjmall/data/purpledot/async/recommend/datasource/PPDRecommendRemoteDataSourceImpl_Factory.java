package com.velbenor.cjmall.data.purpledot.async.recommend.datasource;

import P7.Factory;

import U7.Provider2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Builds a PPDRecommendRemoteDataSourceImpl around a DataStore.
 */
public final class PPDRecommendRemoteDataSourceImpl_Factory implements Factory<PPDRecommendRemoteDataSourceImpl> {
  private final Provider2<DataStore> dataStoreProvider;

  public PPDRecommendRemoteDataSourceImpl_Factory(Provider2<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static PPDRecommendRemoteDataSourceImpl_Factory create(
      Provider2<DataStore> dataStoreProvider) {
    return new PPDRecommendRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static PPDRecommendRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDRecommendRemoteDataSourceImpl(dataStore);
  }

  @Override
  public PPDRecommendRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }
}
