package com.velbenor.cjmall.data.hmb.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Holds the DataStore provider and defers reading it until get(), so constructing the factory
 * never calls the provider.
 */
public final class HamburgerMenuMainRemoteDataSourceImpl_Factory implements d_2<HamburgerMenuMainRemoteDataSourceImpl> {
  private final a_2<DataStore> dataStoreProvider;

  public HamburgerMenuMainRemoteDataSourceImpl_Factory(a_2<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public HamburgerMenuMainRemoteDataSourceImpl get() {
    // Each call yields a distinct HamburgerMenuMainRemoteDataSourceImpl.
    return newInstance(dataStoreProvider.get());
  }

  public static HamburgerMenuMainRemoteDataSourceImpl_Factory create(
      a_2<DataStore> dataStoreProvider) {
    return new HamburgerMenuMainRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static HamburgerMenuMainRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new HamburgerMenuMainRemoteDataSourceImpl(dataStore);
  }
}
