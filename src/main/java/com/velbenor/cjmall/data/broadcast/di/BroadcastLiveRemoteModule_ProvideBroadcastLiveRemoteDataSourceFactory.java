/*
 * Supplies a BroadcastLiveRemoteDataSource through BroadcastLiveRemoteModule instead of a
 * constructor. The module and a DataStore Provider are kept from construction. Each get() fetches
 * a DataStore and hands both to the static provide method, which passes the module's result
 * through a null check.
 */
package com.velbenor.cjmall.data.broadcast.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.broadcast.datasource.BroadcastLiveRemoteDataSource;
import com.velbenor.cjmall.data.datastore.DataStore;

public final class BroadcastLiveRemoteModule_ProvideBroadcastLiveRemoteDataSourceFactory implements Factory<BroadcastLiveRemoteDataSource> {
  /**
   * Holds the module whose method decides which data source implementation is returned.
   */
  private final BroadcastLiveRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public BroadcastLiveRemoteModule_ProvideBroadcastLiveRemoteDataSourceFactory(
      BroadcastLiveRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BroadcastLiveRemoteDataSource get() {
    // The DataStore Provider is read afresh on every call, so the factory keeps no data source
    // between calls.
    return provideBroadcastLiveRemoteDataSource(module, dataStoreProvider.get());
  }

  public static BroadcastLiveRemoteModule_ProvideBroadcastLiveRemoteDataSourceFactory create(
      BroadcastLiveRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new BroadcastLiveRemoteModule_ProvideBroadcastLiveRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static BroadcastLiveRemoteDataSource provideBroadcastLiveRemoteDataSource(
      BroadcastLiveRemoteModule instance, DataStore dataStore) {
    // A null return from the module method causes a NullPointerException from Dagger's
    // Preconditions instead of being passed on.
    return Preconditions.checkNotNull(instance.provideBroadcastLiveRemoteDataSource(dataStore));
  }
}
