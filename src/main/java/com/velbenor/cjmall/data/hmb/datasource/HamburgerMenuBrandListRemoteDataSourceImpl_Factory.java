/*
 * Builds HamburgerMenuBrandListRemoteDataSourceImpl objects for the object graph from a DataStore
 * obtained through a Provider. The factory stores only the Provider, and get() resolves the
 * DataStore and passes it to the static newInstance, which invokes the constructor.
 */
package com.velbenor.cjmall.data.hmb.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class HamburgerMenuBrandListRemoteDataSourceImpl_Factory implements Factory<HamburgerMenuBrandListRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public HamburgerMenuBrandListRemoteDataSourceImpl_Factory(
      Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public HamburgerMenuBrandListRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static HamburgerMenuBrandListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new HamburgerMenuBrandListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static HamburgerMenuBrandListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    // No caching happens here, and every call returns a new instance, so any single-instance rule
    // must come from the binding's scope.
    return new HamburgerMenuBrandListRemoteDataSourceImpl(dataStore);
  }
}
