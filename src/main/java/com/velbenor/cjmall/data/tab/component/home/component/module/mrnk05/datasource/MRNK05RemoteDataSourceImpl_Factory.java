/*
 * Supplies MRNK05RemoteDataSourceImpl objects. get pulls a DataStore from the stored provider and
 * hands it to newInstance, so every get call constructs a new data source around whatever
 * DataStore the provider returns.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MRNK05RemoteDataSourceImpl_Factory implements Factory<MRNK05RemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public MRNK05RemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MRNK05RemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MRNK05RemoteDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
    return new MRNK05RemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  // Lets callers that already hold a DataStore build the data source without going through a
  // provider.
  public static MRNK05RemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MRNK05RemoteDataSourceImpl(dataStore);
  }
}
