package com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.datasource;

import P7.Factory;

import U7.Provider2;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MDPL04AItemRemoveDataSourceImpl_Factory implements Factory {
  private final Provider2 dataStoreProvider;

  public MDPL04AItemRemoveDataSourceImpl_Factory(Provider2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MDPL04AItemRemoveDataSourceImpl get() {
    // The cast throws ClassCastException if the provider is wired to something other than a
    // DataStore. No instance is built before get() is called.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static MDPL04AItemRemoveDataSourceImpl_Factory create(
      Provider2 dataStoreProvider) {
    return new MDPL04AItemRemoveDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MDPL04AItemRemoveDataSourceImpl newInstance(DataStore dataStore) {
    return new MDPL04AItemRemoveDataSourceImpl(dataStore);
  }
}
