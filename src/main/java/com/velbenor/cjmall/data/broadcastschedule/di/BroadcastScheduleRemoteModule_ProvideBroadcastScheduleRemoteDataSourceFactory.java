/*
 * Supplies a BroadcastScheduleRemoteDataSource to Dagger by delegating to a
 * BroadcastScheduleRemoteModule instance. The factory holds the module and a DataStore provider.
 * Each get() takes a DataStore from the provider and passes it to the static method, which calls
 * the module and rejects a null result.
 */
package com.velbenor.cjmall.data.broadcastschedule.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.broadcastschedule.datasource.BroadcastScheduleRemoteDataSource;
import com.velbenor.cjmall.data.datastore.DataStore;

public final class BroadcastScheduleRemoteModule_ProvideBroadcastScheduleRemoteDataSourceFactory implements Factory {
  private final BroadcastScheduleRemoteModule module;

  private final Provider dataStoreProvider;

  public BroadcastScheduleRemoteModule_ProvideBroadcastScheduleRemoteDataSourceFactory(
      BroadcastScheduleRemoteModule module, Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static BroadcastScheduleRemoteModule_ProvideBroadcastScheduleRemoteDataSourceFactory create(
      BroadcastScheduleRemoteModule module, Provider dataStoreProvider) {
    return new BroadcastScheduleRemoteModule_ProvideBroadcastScheduleRemoteDataSourceFactory(module, dataStoreProvider);
  }

  /**
   * Static, so a caller that already holds a module and a DataStore can get the data source
   * without this factory. Preconditions.checkNotNull throws NullPointerException if the module
   * method returns null.
   */
  public static BroadcastScheduleRemoteDataSource provideBroadcastScheduleRemoteDataSource(
      BroadcastScheduleRemoteModule instance, DataStore dataStore) {
    return (BroadcastScheduleRemoteDataSource) Preconditions.checkNotNull(instance.provideBroadcastScheduleRemoteDataSource(dataStore));
  }

  @Override
  public BroadcastScheduleRemoteDataSource get() {
    // Nothing is cached here: every call fetches a DataStore from the provider and invokes the
    // module method again.
    return provideBroadcastScheduleRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }
}
