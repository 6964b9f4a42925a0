/*
 * Produces a PPDMainContentListRemoteDataSource through PPDMainContentListRemoteModule, which
 * decides the concrete type returned. The DataStore it needs is pulled from dataStoreProvider only
 * when get() runs, and the result passes a non-null check before it is returned.
 */
package com.velbenor.cjmall.data.purpledot.async.maincontent.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.async.maincontent.datasource.PPDMainContentListRemoteDataSource;

public final class PPDMainContentListRemoteModule_ProvidePurpleDotMainContentListRemoteDataSourceFactory implements Factory<PPDMainContentListRemoteDataSource> {
  /**
   * The module instance is fixed at construction and reused for every get(), so any state it holds
   * is shared across all results of this factory.
   */
  private final PPDMainContentListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public PPDMainContentListRemoteModule_ProvidePurpleDotMainContentListRemoteDataSourceFactory(
      PPDMainContentListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDMainContentListRemoteDataSource get() {
    return providePurpleDotMainContentListRemoteDataSource(module, dataStoreProvider.get());
  }

  public static PPDMainContentListRemoteModule_ProvidePurpleDotMainContentListRemoteDataSourceFactory create(
      PPDMainContentListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new PPDMainContentListRemoteModule_ProvidePurpleDotMainContentListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDMainContentListRemoteDataSource providePurpleDotMainContentListRemoteDataSource(
      PPDMainContentListRemoteModule instance, DataStore dataStore) {
    // Throws NullPointerException when the module returns null, for both get() and direct static
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotMainContentListRemoteDataSource(dataStore));
  }
}
