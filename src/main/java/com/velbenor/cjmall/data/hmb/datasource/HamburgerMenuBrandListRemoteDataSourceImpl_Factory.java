package com.velbenor.cjmall.data.hmb.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Builds the brand-list data source from a DataStore. It has the same shape as the main-menu
 * factory and differs only in the class built.
 */
public final class HamburgerMenuBrandListRemoteDataSourceImpl_Factory implements d_2<HamburgerMenuBrandListRemoteDataSourceImpl> {
  private final a_2<DataStore> dataStoreProvider;

  public HamburgerMenuBrandListRemoteDataSourceImpl_Factory(
      a_2<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public HamburgerMenuBrandListRemoteDataSourceImpl get() {
    // A new instance on every call, with nothing cached.
    return newInstance(dataStoreProvider.get());
  }

  public static HamburgerMenuBrandListRemoteDataSourceImpl_Factory create(
      a_2<DataStore> dataStoreProvider) {
    return new HamburgerMenuBrandListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static HamburgerMenuBrandListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new HamburgerMenuBrandListRemoteDataSourceImpl(dataStore);
  }
}
