/*
 * Exposes a module's data source provide method as a Dagger Factory: get() resolves a DataStore
 * from its provider, then calls the module method on the stored module instance. The returned
 * object is cast to the interface type and checked for null before it leaves the factory.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.datasource.MREC05RemoteDataSource;

public final class MREC05RemoteModule_ProvideMREC05RemoteDataSourceFactory implements Factory<MREC05RemoteDataSource> {
  private final MREC05RemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MREC05RemoteModule_ProvideMREC05RemoteDataSourceFactory(MREC05RemoteModule module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MREC05RemoteDataSource get() {
    return provideMREC05RemoteDataSource(module, dataStoreProvider.get());
  }

  public static MREC05RemoteModule_ProvideMREC05RemoteDataSourceFactory create(
      MREC05RemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MREC05RemoteModule_ProvideMREC05RemoteDataSourceFactory(module, dataStoreProvider);
  }

  /**
   * Static, so the same call path serves get() and any caller that already holds a module and a
   * DataStore; a null return from the module throws a NullPointerException.
   */
  public static MREC05RemoteDataSource provideMREC05RemoteDataSource(MREC05RemoteModule instance,
      DataStore dataStore) {
    return (MREC05RemoteDataSource) Preconditions.checkNotNull(instance.provideMREC05RemoteDataSource(dataStore));
  }
}
