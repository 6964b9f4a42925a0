package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MRNK06AItemListRemoteDataSourceImpl_Factory implements d_2<MRNK06AItemListRemoteDataSourceImpl> {
  private final a_2<DataStore> dataStoreProvider;

  public MRNK06AItemListRemoteDataSourceImpl_Factory(a_2<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MRNK06AItemListRemoteDataSourceImpl get() {
    // A new data source is constructed on every call.
    return newInstance(dataStoreProvider.get());
  }

  public static MRNK06AItemListRemoteDataSourceImpl_Factory create(
      a_2<DataStore> dataStoreProvider) {
    return new MRNK06AItemListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MRNK06AItemListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MRNK06AItemListRemoteDataSourceImpl(dataStore);
  }
}
