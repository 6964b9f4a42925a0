/*
 * Dagger factory that supplies a ZzimBrandListRemoteDataSource. get pulls a DataStore from
 * dataStoreProvider and passes it with the module to the static provide method. That method calls
 * the module and runs the result through Preconditions.checkNotNullFromProvides, so a null from
 * the module throws.
 */
package com.velbenor.cjmall.data.brand.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.brand.datasource.ZzimBrandListRemoteDataSource;
import com.velbenor.cjmall.data.datastore.DataStore;

public final class ZzimBrandListRemoteModule_ProvideZzimBrandListRemoteDataSourceFactory implements Factory<ZzimBrandListRemoteDataSource> {
  private final ZzimBrandListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public ZzimBrandListRemoteModule_ProvideZzimBrandListRemoteDataSourceFactory(
      ZzimBrandListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static ZzimBrandListRemoteModule_ProvideZzimBrandListRemoteDataSourceFactory create(
      ZzimBrandListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new ZzimBrandListRemoteModule_ProvideZzimBrandListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static ZzimBrandListRemoteDataSource provideZzimBrandListRemoteDataSource(
      ZzimBrandListRemoteModule instance, DataStore dataStore) {
    // Static, so it needs no factory instance. A null returned by the module raises
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideZzimBrandListRemoteDataSource(dataStore));
  }

  @Override
  public ZzimBrandListRemoteDataSource get() {
    // A DataStore is requested and the module is invoked anew on each call.
    return provideZzimBrandListRemoteDataSource(module, dataStoreProvider.get());
  }
}
