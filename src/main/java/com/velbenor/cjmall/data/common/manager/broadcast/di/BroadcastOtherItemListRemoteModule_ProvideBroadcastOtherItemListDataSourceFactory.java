/*
 * Supplies a BroadcastOtherItemListDataSource to Dagger through a
 * BroadcastOtherItemListRemoteModule. The factory keeps the module and a DataStore provider. get()
 * resolves the DataStore, and the static method then asks the module for the data source and fails
 * on a null result.
 */
package com.velbenor.cjmall.data.common.manager.broadcast.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.manager.broadcast.datasource.BroadcastOtherItemListDataSource;
import com.velbenor.cjmall.data.datastore.DataStore;

public final class BroadcastOtherItemListRemoteModule_ProvideBroadcastOtherItemListDataSourceFactory implements Factory {
  private final BroadcastOtherItemListRemoteModule module;

  private final Provider dataStoreProvider;

  public BroadcastOtherItemListRemoteModule_ProvideBroadcastOtherItemListDataSourceFactory(
      BroadcastOtherItemListRemoteModule module, Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static BroadcastOtherItemListRemoteModule_ProvideBroadcastOtherItemListDataSourceFactory create(
      BroadcastOtherItemListRemoteModule module, Provider dataStoreProvider) {
    return new BroadcastOtherItemListRemoteModule_ProvideBroadcastOtherItemListDataSourceFactory(module, dataStoreProvider);
  }

  /**
   * Static, so a module and a DataStore are enough to get the data source.
   * Preconditions.checkNotNull throws NullPointerException if the module method returns null.
   */
  public static BroadcastOtherItemListDataSource provideBroadcastOtherItemListDataSource(
      BroadcastOtherItemListRemoteModule instance, DataStore dataStore) {
    return (BroadcastOtherItemListDataSource) Preconditions.checkNotNull(instance.provideBroadcastOtherItemListDataSource(dataStore));
  }

  @Override
  public BroadcastOtherItemListDataSource get() {
    // The DataStore is fetched and the module called again on every call; this factory caches
    // nothing.
    return provideBroadcastOtherItemListDataSource(module, (DataStore) dataStoreProvider.get());
  }
}
