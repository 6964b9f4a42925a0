/*
 * Supplies MREC02RecentItemListDataSourceImpl objects: get() reads a DataStore from the held
 * Provider and passes it to newInstance, which calls the constructor.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MREC02RecentItemListDataSourceImpl_Factory implements Factory<MREC02RecentItemListDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public MREC02RecentItemListDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MREC02RecentItemListDataSourceImpl get() {
    // Each call constructs a new data source, and this class caches nothing, so two get() calls
    // return two distinct objects.
    return newInstance(dataStoreProvider.get());
  }

  public static MREC02RecentItemListDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new MREC02RecentItemListDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MREC02RecentItemListDataSourceImpl newInstance(DataStore dataStore) {
    return new MREC02RecentItemListDataSourceImpl(dataStore);
  }
}
