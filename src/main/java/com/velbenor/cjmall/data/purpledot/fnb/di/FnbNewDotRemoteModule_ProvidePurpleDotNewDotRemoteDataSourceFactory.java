/*
 * Supplies the fnb new-dot remote data source by giving a DataStore to FnbNewDotRemoteModule's
 * provide method. get() resolves the DataStore, and the static helper makes the module call and
 * rejects null.
 */
package com.velbenor.cjmall.data.purpledot.fnb.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.fnb.datasource.FnbNewDotDataSource;

/**
 * fnb new dot remote datasource provider
 */
public final class FnbNewDotRemoteModule_ProvidePurpleDotNewDotRemoteDataSourceFactory implements Factory<FnbNewDotDataSource> {
  /**
   * Held so that each get() can call the module's instance provide method; being final, it is
   * never replaced after construction.
   */
  private final FnbNewDotRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public FnbNewDotRemoteModule_ProvidePurpleDotNewDotRemoteDataSourceFactory(
      FnbNewDotRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FnbNewDotDataSource get() {
    return providePurpleDotNewDotRemoteDataSource(module, dataStoreProvider.get());
  }

  public static FnbNewDotRemoteModule_ProvidePurpleDotNewDotRemoteDataSourceFactory create(
      FnbNewDotRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new FnbNewDotRemoteModule_ProvidePurpleDotNewDotRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static FnbNewDotDataSource providePurpleDotNewDotRemoteDataSource(
      FnbNewDotRemoteModule instance, DataStore dataStore) {
    // A null from the module fails here with NullPointerException, so dependants of
    // FnbNewDotDataSource never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotNewDotRemoteDataSource(dataStore));
  }
}
