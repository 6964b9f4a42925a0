/*
 * Dagger factory that supplies an MSRT05AContentListRemoteDataSource by passing a DataStore to the
 * module's provideMSRT04AContentListRemoteDataSource method. get pulls a DataStore from its
 * provider on each call and hands it to the static helper, which can also be called directly with
 * a module instance. The helper passes the module's result through
 * Preconditions.checkNotNullFromProvides, which rejects a null result instead of returning it.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.di;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.datasource.MSRT05AContentListRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MSRT05AContentListRemoteModule_ProvideMSRT04AContentListRemoteDataSourceFactory implements Provider<MSRT05AContentListRemoteDataSource> {
  private final MSRT05AContentListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MSRT05AContentListRemoteModule_ProvideMSRT04AContentListRemoteDataSourceFactory(
      MSRT05AContentListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Only stores the module and the provider; no data source is built until get runs.
   */
  public static MSRT05AContentListRemoteModule_ProvideMSRT04AContentListRemoteDataSourceFactory create(
      MSRT05AContentListRemoteModule module,
      Provider<DataStore> dataStoreProvider) {
    return new MSRT05AContentListRemoteModule_ProvideMSRT04AContentListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MSRT05AContentListRemoteDataSource provideMSRT04AContentListRemoteDataSource(
      MSRT05AContentListRemoteModule instance, DataStore dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideMSRT04AContentListRemoteDataSource(dataStore));
  }

  @Override
  public MSRT05AContentListRemoteDataSource get() {
    return provideMSRT04AContentListRemoteDataSource(module, dataStoreProvider.get());
  }
}
