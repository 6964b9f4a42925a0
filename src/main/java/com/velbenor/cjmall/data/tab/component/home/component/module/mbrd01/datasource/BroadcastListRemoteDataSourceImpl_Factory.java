/*
 * Creates BroadcastListRemoteDataSourceImpl objects through their constructor for Dagger
 * injection. The required DataStore is fetched from a provider each time an instance is requested.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class BroadcastListRemoteDataSourceImpl_Factory implements Factory<BroadcastListRemoteDataSourceImpl> {
  /**
   * A provider rather than a value, so resolving the DataStore waits until get() is called.
   */
  private final Provider<DataStore> dataStoreProvider;

  public BroadcastListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BroadcastListRemoteDataSourceImpl get() {
    // A new instance on every call, because no caching is done here.
    return newInstance(dataStoreProvider.get());
  }

  public static BroadcastListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new BroadcastListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Static shortcut that skips the provider when a DataStore is already held.
   */
  public static BroadcastListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new BroadcastListRemoteDataSourceImpl(dataStore);
  }
}
