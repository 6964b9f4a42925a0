package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MRNK05RemoteDataSourceImpl_Factory implements d_2<MRNK05RemoteDataSourceImpl> {
  private final a_2<DataStore> dataStoreProvider;

  public MRNK05RemoteDataSourceImpl_Factory(a_2<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MRNK05RemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MRNK05RemoteDataSourceImpl_Factory create(a_2<DataStore> dataStoreProvider) {
    return new MRNK05RemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  // Used by get(), and callable directly when a DataStore is already at hand.
  public static MRNK05RemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MRNK05RemoteDataSourceImpl(dataStore);
  }
}
