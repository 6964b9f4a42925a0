/*
 * Creates FnbNewDotDataSourceImpl objects for Dagger by resolving a DataStore from the provider
 * during each get() and passing it to the constructor.
 */
package com.velbenor.cjmall.data.purpledot.fnb.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class FnbNewDotDataSourceImpl_Factory implements Factory<FnbNewDotDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public FnbNewDotDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FnbNewDotDataSourceImpl get() {
    // Nothing is cached here: every call builds a new data source around whatever DataStore the
    // provider returns.
    return newInstance(dataStoreProvider.get());
  }

  public static FnbNewDotDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
    return new FnbNewDotDataSourceImpl_Factory(dataStoreProvider);
  }

  public static FnbNewDotDataSourceImpl newInstance(DataStore dataStore) {
    return new FnbNewDotDataSourceImpl(dataStore);
  }
}
