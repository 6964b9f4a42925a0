/*
 * Builds MRNK11RemoteDataSourceImpl objects by taking a DataStore from the held Provider and
 * passing it to the constructor. The static create and newInstance allow wiring or direct
 * construction without a Provider.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MRNK11RemoteDataSourceImpl_Factory implements Factory<MRNK11RemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public MRNK11RemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MRNK11RemoteDataSourceImpl get() {
    // Each call fetches a DataStore and constructs a new instance, so no object is shared between
    // calls.
    return newInstance(dataStoreProvider.get());
  }

  public static MRNK11RemoteDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
    return new MRNK11RemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MRNK11RemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MRNK11RemoteDataSourceImpl(dataStore);
  }
}
