/*
 * Dagger factory for ZzimBrandListRemoteDataSourceImpl. get takes a DataStore from
 * dataStoreProvider and passes it to newInstance, whose constructor call gives a fresh object each
 * time.
 */
package com.velbenor.cjmall.data.brand.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class ZzimBrandListRemoteDataSourceImpl_Factory implements Factory<ZzimBrandListRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public ZzimBrandListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static ZzimBrandListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new ZzimBrandListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Static, so a caller holding a DataStore can build the object directly.
   */
  public static ZzimBrandListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new ZzimBrandListRemoteDataSourceImpl(dataStore);
  }

  @Override
  public ZzimBrandListRemoteDataSourceImpl get() {
    // The DataStore is fetched per call, so the provider is consulted every time.
    return newInstance(dataStoreProvider.get());
  }
}
