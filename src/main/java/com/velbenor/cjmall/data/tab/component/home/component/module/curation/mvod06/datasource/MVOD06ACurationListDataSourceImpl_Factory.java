package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.datasource;

import injection.Factory;

import providers.Provider2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Builds MVOD06ACurationListDataSourceImpl from a DataStore provider, which is read only when
 * get() runs.
 */
public final class MVOD06ACurationListDataSourceImpl_Factory implements Factory {
  private final Provider2<DataStore> dataStoreProvider;

  public MVOD06ACurationListDataSourceImpl_Factory(Provider2<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MVOD06ACurationListDataSourceImpl get() {
    // A new data source object is created on every call around whatever DataStore the provider
    // gives.
    return newInstance(dataStoreProvider.get());
  }

  public static MVOD06ACurationListDataSourceImpl_Factory create(Provider2<DataStore> dataStoreProvider) {
    return new MVOD06ACurationListDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MVOD06ACurationListDataSourceImpl newInstance(DataStore dataStore) {
    return new MVOD06ACurationListDataSourceImpl(dataStore);
  }
}
