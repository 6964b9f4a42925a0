/*
 * Supplies the fnb balloon text data source by calling the remote module's provide method with a
 * DataStore. get() pulls the DataStore from its provider and routes it through the static helper.
 * That helper can also be called directly when a DataStore is already at hand, and it rejects a
 * null result.
 */
package com.velbenor.cjmall.data.purpledot.fnb.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.fnb.datasource.FnbBalloonTextDataSource;

/**
 * fnb balloon text remote datasource provider
 */
public final class FnbBalloonTextRemoteModule_ProvideFnbBalloonTextRemoteDataSourceFactory implements Factory<FnbBalloonTextDataSource> {
  private final FnbBalloonTextRemoteModule module;

  /**
   * Looked up on every get(), so the factory holds no DataStore between calls.
   */
  private final Provider<DataStore> dataStoreProvider;

  public FnbBalloonTextRemoteModule_ProvideFnbBalloonTextRemoteDataSourceFactory(
      FnbBalloonTextRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FnbBalloonTextDataSource get() {
    return provideFnbBalloonTextRemoteDataSource(module, dataStoreProvider.get());
  }

  public static FnbBalloonTextRemoteModule_ProvideFnbBalloonTextRemoteDataSourceFactory create(
      FnbBalloonTextRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new FnbBalloonTextRemoteModule_ProvideFnbBalloonTextRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static FnbBalloonTextDataSource provideFnbBalloonTextRemoteDataSource(
      FnbBalloonTextRemoteModule instance, DataStore dataStore) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFnbBalloonTextRemoteDataSource(dataStore));
  }
}
