package com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Each get() reads dataStoreProvider again and returns a new MREC02RecentItemListDataSourceImpl.
 * The factory keeps no instance.
 */
public final class MREC02RecentItemListDataSourceImpl_Factory implements d_2<MREC02RecentItemListDataSourceImpl> {
  private final a_2<DataStore> dataStoreProvider;

  public MREC02RecentItemListDataSourceImpl_Factory(a_2<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MREC02RecentItemListDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MREC02RecentItemListDataSourceImpl_Factory create(
      a_2<DataStore> dataStoreProvider) {
    return new MREC02RecentItemListDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Builds directly for callers that already hold a DataStore and have no provider.
   */
  public static MREC02RecentItemListDataSourceImpl newInstance(DataStore dataStore) {
    return new MREC02RecentItemListDataSourceImpl(dataStore);
  }
}
