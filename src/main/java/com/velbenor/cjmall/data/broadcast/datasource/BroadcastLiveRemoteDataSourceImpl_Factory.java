/*
 * Builds BroadcastLiveRemoteDataSourceImpl objects from a Provider of DataStore. On each get(),
 * the DataStore it yields is passed to newInstance, which calls the constructor; create wraps a
 * Provider in a new factory.
 */
package com.velbenor.cjmall.data.broadcast.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class BroadcastLiveRemoteDataSourceImpl_Factory implements Factory<BroadcastLiveRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public BroadcastLiveRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BroadcastLiveRemoteDataSourceImpl get() {
    // Every call creates another data source object around the DataStore the Provider currently
    // returns.
    return newInstance(dataStoreProvider.get());
  }

  public static BroadcastLiveRemoteDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
    return new BroadcastLiveRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Direct construction for callers that already hold a DataStore.
   */
  public static BroadcastLiveRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new BroadcastLiveRemoteDataSourceImpl(dataStore);
  }
}
