/*
 * Adapts a module's provide method into a Dagger Factory: get() resolves a DataStore, calls the
 * module method on the stored module instance, and returns its result after a null check. Nothing
 * is cached here, so whether get() returns the same object depends on the module method and the
 * provider.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.datasource.MREC03ItemListRemoteDataSource;

public final class MREC03ItemListRemoteModule_ProvideMREC03ItemListDataSourceFactory implements Factory<MREC03ItemListRemoteDataSource> {
  private final MREC03ItemListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MREC03ItemListRemoteModule_ProvideMREC03ItemListDataSourceFactory(
      MREC03ItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MREC03ItemListRemoteDataSource get() {
    return provideMREC03ItemListDataSource(module, dataStoreProvider.get());
  }

  public static MREC03ItemListRemoteModule_ProvideMREC03ItemListDataSourceFactory create(
      MREC03ItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MREC03ItemListRemoteModule_ProvideMREC03ItemListDataSourceFactory(module, dataStoreProvider);
  }

  /**
   * checkNotNull throws a NullPointerException when the module method returns null, so a null
   * binding fails at the point of injection instead of reaching the caller.
   */
  public static MREC03ItemListRemoteDataSource provideMREC03ItemListDataSource(
      MREC03ItemListRemoteModule instance, DataStore dataStore) {
    return (MREC03ItemListRemoteDataSource) Preconditions.checkNotNull(instance.provideMREC03ItemListDataSource(dataStore));
  }
}
