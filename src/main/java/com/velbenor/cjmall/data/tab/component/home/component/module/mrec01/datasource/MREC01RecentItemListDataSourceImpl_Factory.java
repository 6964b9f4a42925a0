package com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Each get() reads dataStoreProvider again and returns a new MREC01RecentItemListDataSourceImpl.
 * The factory keeps no instance.
 */
public final class MREC01RecentItemListDataSourceImpl_Factory implements d_2<MREC01RecentItemListDataSourceImpl> {
  private final a_2<DataStore> dataStoreProvider;

  public MREC01RecentItemListDataSourceImpl_Factory(a_2<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MREC01RecentItemListDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MREC01RecentItemListDataSourceImpl_Factory create(
      a_2<DataStore> dataStoreProvider) {
    return new MREC01RecentItemListDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Builds directly for callers that already hold a DataStore and have no provider.
   */
  public static MREC01RecentItemListDataSourceImpl newInstance(DataStore dataStore) {
    return new MREC01RecentItemListDataSourceImpl(dataStore);
  }
}
