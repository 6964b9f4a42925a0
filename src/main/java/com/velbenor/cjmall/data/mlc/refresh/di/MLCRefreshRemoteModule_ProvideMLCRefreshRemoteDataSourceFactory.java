/*
 * Supplies an MLCRefreshRemoteDataSource by routing a DataStore through an MLCRefreshRemoteModule.
 * get() resolves the DataStore, then the static provide method invokes the module and null-checks
 * its result. The module and the provider are captured once and reused for each call.
 */
package com.velbenor.cjmall.data.mlc.refresh.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.mlc.refresh.datasource.MLCRefreshRemoteDataSource;

public final class MLCRefreshRemoteModule_ProvideMLCRefreshRemoteDataSourceFactory implements Factory<MLCRefreshRemoteDataSource> {
  private final MLCRefreshRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MLCRefreshRemoteModule_ProvideMLCRefreshRemoteDataSourceFactory(
      MLCRefreshRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MLCRefreshRemoteDataSource get() {
    // The DataStore is fetched on every call, before the module method is invoked.
    return provideMLCRefreshRemoteDataSource(module, dataStoreProvider.get());
  }

  public static MLCRefreshRemoteModule_ProvideMLCRefreshRemoteDataSourceFactory create(
      MLCRefreshRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MLCRefreshRemoteModule_ProvideMLCRefreshRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MLCRefreshRemoteDataSource provideMLCRefreshRemoteDataSource(
      MLCRefreshRemoteModule instance, DataStore dataStore) {
    // A null from the module's method becomes a NullPointerException here, so no null source is
    // handed on.
    return Preconditions.checkNotNull(instance.provideMLCRefreshRemoteDataSource(dataStore));
  }
}
