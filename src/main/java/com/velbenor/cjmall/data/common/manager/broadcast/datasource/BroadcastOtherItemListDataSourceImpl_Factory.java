package com.velbenor.cjmall.data.common.manager.broadcast.datasource;

import inject.Factory;

import provider.Provider2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Each get() constructs a new BroadcastOtherItemListDataSourceImpl. Whether the DataStore inside
 * it is shared depends only on dataStoreProvider.
 */
public final class BroadcastOtherItemListDataSourceImpl_Factory implements Factory {
  private final Provider2 dataStoreProvider;

  public BroadcastOtherItemListDataSourceImpl_Factory(Provider2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static BroadcastOtherItemListDataSourceImpl_Factory create(
      Provider2 dataStoreProvider) {
    return new BroadcastOtherItemListDataSourceImpl_Factory(dataStoreProvider);
  }

  public static BroadcastOtherItemListDataSourceImpl newInstance(DataStore dataStore) {
    return new BroadcastOtherItemListDataSourceImpl(dataStore);
  }

  @Override
  public BroadcastOtherItemListDataSourceImpl get() {
    return newInstance((DataStore) dataStoreProvider.get());
  }
}
