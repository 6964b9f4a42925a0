/*
 * Builds HamburgerMenuMainRemoteDataSourceImpl objects from a DataStore supplied by a Provider, in
 * the same shape as the brand list factory: get() resolves the DataStore and forwards it to the
 * static newInstance.
 */
package com.velbenor.cjmall.data.hmb.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class HamburgerMenuMainRemoteDataSourceImpl_Factory implements Factory<HamburgerMenuMainRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public HamburgerMenuMainRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public HamburgerMenuMainRemoteDataSourceImpl get() {
    // The DataStore is looked up at call time rather than when the factory is created, so the
    // factory can exist before any DataStore has been built.
    return newInstance(dataStoreProvider.get());
  }

  public static HamburgerMenuMainRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new HamburgerMenuMainRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static HamburgerMenuMainRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new HamburgerMenuMainRemoteDataSourceImpl(dataStore);
  }
}
