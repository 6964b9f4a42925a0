/*
 * Supplies MADS01AItemListRemoteDataSourceImpl objects to Dagger, each built around the DataStore
 * obtained from the stored provider when get() runs.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mads01.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MADS01AItemListRemoteDataSourceImpl_Factory implements Factory {
  private final Provider<DataStore> dataStoreProvider;

  public MADS01AItemListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MADS01AItemListRemoteDataSourceImpl get() {
    // A new data source is created on each call; whether they share a DataStore depends on that
    // provider's scope, not on this class.
    return newInstance(dataStoreProvider.get());
  }

  public static MADS01AItemListRemoteDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
    return new MADS01AItemListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MADS01AItemListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MADS01AItemListRemoteDataSourceImpl(dataStore);
  }
}
