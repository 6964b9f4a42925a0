/*
 * Dagger factory that builds a RemoveZzimBrandRemoteDataSourceImpl from a DataStore. get asks
 * dataStoreProvider for a DataStore and passes it to newInstance, which calls the constructor, so
 * every get returns a new object.
 */
package com.velbenor.cjmall.data.brand.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class RemoveZzimBrandRemoteDataSourceImpl_Factory implements Factory<RemoveZzimBrandRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public RemoveZzimBrandRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Does the same as the constructor. It only wraps new.
   */
  public static RemoveZzimBrandRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new RemoveZzimBrandRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static RemoveZzimBrandRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new RemoveZzimBrandRemoteDataSourceImpl(dataStore);
  }

  @Override
  public RemoveZzimBrandRemoteDataSourceImpl get() {
    // The DataStore is fetched here, not when the factory is built, so the provider is queried
    // once per get.
    return newInstance(dataStoreProvider.get());
  }
}
