/*
 * Constructs BroadcastOtherItemListDataSourceImpl for Dagger through its constructor, feeding it a
 * DataStore taken from the stored provider. create() and the constructor only store the provider;
 * the DataStore is requested once per get().
 */
package com.velbenor.cjmall.data.common.manager.broadcast.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class BroadcastOtherItemListDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public BroadcastOtherItemListDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static BroadcastOtherItemListDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new BroadcastOtherItemListDataSourceImpl_Factory(dataStoreProvider);
  }

  public static BroadcastOtherItemListDataSourceImpl newInstance(DataStore dataStore) {
    return new BroadcastOtherItemListDataSourceImpl(dataStore);
  }

  @Override
  public BroadcastOtherItemListDataSourceImpl get() {
    // A new data source object is built on every call.
    return newInstance((DataStore) dataStoreProvider.get());
  }
}
