/*
 * Supplies a LiveShowPIPDataRemoteDataSource by delegating to a LiveShowPIPDataRemoteModule
 * instance. get() first fetches a DataStore from its provider, then the static provide method
 * calls the module's method and rejects a null result. The module object and the provider are
 * fixed at construction and shared by every get() call.
 */
package com.velbenor.cjmall.data.mlc.pip.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.mlc.pip.datasource.LiveShowPIPDataRemoteDataSource;

public final class LiveShowPIPDataRemoteModule_ProvideLiveShowPIPDataRemoteDataSourceFactory implements Factory<LiveShowPIPDataRemoteDataSource> {
  private final LiveShowPIPDataRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public LiveShowPIPDataRemoteModule_ProvideLiveShowPIPDataRemoteDataSourceFactory(
      LiveShowPIPDataRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LiveShowPIPDataRemoteDataSource get() {
    // The DataStore is resolved on each call before the module method runs, so a failing provider
    // ends the call before the module is used.
    return provideLiveShowPIPDataRemoteDataSource(module, dataStoreProvider.get());
  }

  public static LiveShowPIPDataRemoteModule_ProvideLiveShowPIPDataRemoteDataSourceFactory create(
      LiveShowPIPDataRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new LiveShowPIPDataRemoteModule_ProvideLiveShowPIPDataRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static LiveShowPIPDataRemoteDataSource provideLiveShowPIPDataRemoteDataSource(
      LiveShowPIPDataRemoteModule instance, DataStore dataStore) {
    // Preconditions.checkNotNull throws a NullPointerException if the module method returns null,
    // so callers never receive a null source.
    return Preconditions.checkNotNull(instance.provideLiveShowPIPDataRemoteDataSource(dataStore));
  }
}
