/*
 * Exposes MEVT09RemoteModule's provideMEVT09RemoteDataSource method to Dagger as a Factory that
 * keeps the module object and a DataStore provider. get resolves the DataStore and calls the
 * static helper, which invokes the module method and fails on null.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.MEVT09RemoteDataSource;

public final class MEVT09RemoteModule_ProvideMEVT09RemoteDataSourceFactory implements Factory {
  private final MEVT09RemoteModule module;

  private final Provider dataStoreProvider;

  public MEVT09RemoteModule_ProvideMEVT09RemoteDataSourceFactory(MEVT09RemoteModule module,
      Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MEVT09RemoteDataSource get() {
    // Nothing is cached here; each call runs the module method again with a freshly requested
    // DataStore.
    return provideMEVT09RemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static MEVT09RemoteModule_ProvideMEVT09RemoteDataSourceFactory create(
      MEVT09RemoteModule module, Provider dataStoreProvider) {
    return new MEVT09RemoteModule_ProvideMEVT09RemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MEVT09RemoteDataSource provideMEVT09RemoteDataSource(MEVT09RemoteModule instance,
      DataStore dataStore) {
    // Throws NullPointerException when the module method returns null.
    return (MEVT09RemoteDataSource) Preconditions.checkNotNullFromProvides(instance.provideMEVT09RemoteDataSource(dataStore));
  }
}
