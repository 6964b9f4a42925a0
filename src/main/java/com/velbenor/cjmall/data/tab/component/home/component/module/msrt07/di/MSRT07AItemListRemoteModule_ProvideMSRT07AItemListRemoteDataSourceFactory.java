/*
 * Adapts the module's provideMSRT07AItemListRemoteDataSource method to Dagger's Factory interface,
 * so the MSRT07AItemListRemoteDataSource interface type can be injected. get() fetches a DataStore
 * from the provider and hands it, with the stored module, to the static provide method. That
 * method calls the module and rejects a null result. The same module object serves every call.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.datasource.MSRT07AItemListRemoteDataSource;

public final class MSRT07AItemListRemoteModule_ProvideMSRT07AItemListRemoteDataSourceFactory implements Factory<MSRT07AItemListRemoteDataSource> {
  private final MSRT07AItemListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MSRT07AItemListRemoteModule_ProvideMSRT07AItemListRemoteDataSourceFactory(
      MSRT07AItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MSRT07AItemListRemoteDataSource get() {
    return provideMSRT07AItemListRemoteDataSource(module, dataStoreProvider.get());
  }

  public static MSRT07AItemListRemoteModule_ProvideMSRT07AItemListRemoteDataSourceFactory create(
      MSRT07AItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MSRT07AItemListRemoteModule_ProvideMSRT07AItemListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MSRT07AItemListRemoteDataSource provideMSRT07AItemListRemoteDataSource(
      MSRT07AItemListRemoteModule instance, DataStore dataStore) {
    // A null return from the module fails here with a NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(instance.provideMSRT07AItemListRemoteDataSource(dataStore));
  }
}
