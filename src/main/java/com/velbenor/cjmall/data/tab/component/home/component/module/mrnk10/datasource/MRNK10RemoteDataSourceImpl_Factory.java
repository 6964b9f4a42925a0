/*
 * Builds MRNK10RemoteDataSourceImpl objects by taking a DataStore from the held Provider and
 * handing it to the constructor. The static create and newInstance let callers wire the factory or
 * construct directly without a Provider.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MRNK10RemoteDataSourceImpl_Factory implements Factory<MRNK10RemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public MRNK10RemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MRNK10RemoteDataSourceImpl get() {
    // Each call fetches a DataStore and constructs a new instance, so this factory shares no
    // object between calls.
    return newInstance(dataStoreProvider.get());
  }

  public static MRNK10RemoteDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
    return new MRNK10RemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MRNK10RemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MRNK10RemoteDataSourceImpl(dataStore);
  }
}
