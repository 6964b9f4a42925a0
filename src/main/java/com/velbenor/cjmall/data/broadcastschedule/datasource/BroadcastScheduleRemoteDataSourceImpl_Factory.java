/*
 * Builds BroadcastScheduleRemoteDataSourceImpl objects from a Provider of DataStore. get() reads
 * the Provider and gives the DataStore to newInstance, which calls the constructor; create wraps a
 * Provider in a new factory.
 */
package com.velbenor.cjmall.data.broadcastschedule.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class BroadcastScheduleRemoteDataSourceImpl_Factory implements Factory<BroadcastScheduleRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public BroadcastScheduleRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BroadcastScheduleRemoteDataSourceImpl get() {
    // A new data source is created on every call; any sharing of the DataStore is up to its
    // Provider.
    return newInstance(dataStoreProvider.get());
  }

  public static BroadcastScheduleRemoteDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
    return new BroadcastScheduleRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Allows direct construction when a DataStore is already available.
   */
  public static BroadcastScheduleRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new BroadcastScheduleRemoteDataSourceImpl(dataStore);
  }
}
