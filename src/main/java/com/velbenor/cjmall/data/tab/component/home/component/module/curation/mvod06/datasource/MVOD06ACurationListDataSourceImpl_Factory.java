/*
 * Supplies MVOD06ACurationListDataSourceImpl objects to Dagger, each wrapping the DataStore that
 * the stored provider returns at the moment get() is called.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MVOD06ACurationListDataSourceImpl_Factory implements Factory {
  private final Provider<DataStore> dataStoreProvider;

  public MVOD06ACurationListDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MVOD06ACurationListDataSourceImpl get() {
    // Each call yields a new data source; whether these share one DataStore depends on the scope
    // of the DataStore provider, not on this class.
    return newInstance(dataStoreProvider.get());
  }

  public static MVOD06ACurationListDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
    return new MVOD06ACurationListDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MVOD06ACurationListDataSourceImpl newInstance(DataStore dataStore) {
    return new MVOD06ACurationListDataSourceImpl(dataStore);
  }
}
