/*
 * Supplies MREC01RecentItemListDataSourceImpl instances: on each get() it pulls a DataStore from
 * its Provider and passes it to the constructor through newInstance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MREC01RecentItemListDataSourceImpl_Factory implements Factory<MREC01RecentItemListDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public MREC01RecentItemListDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MREC01RecentItemListDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MREC01RecentItemListDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new MREC01RecentItemListDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Being static, this lets a caller that already holds a DataStore build the data source without
   * a Provider. Nothing here checks dataStore for null.
   */
  public static MREC01RecentItemListDataSourceImpl newInstance(DataStore dataStore) {
    return new MREC01RecentItemListDataSourceImpl(dataStore);
  }
}
