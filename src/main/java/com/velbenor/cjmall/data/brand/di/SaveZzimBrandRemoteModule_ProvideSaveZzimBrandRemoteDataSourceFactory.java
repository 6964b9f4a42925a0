/*
 * Dagger factory that supplies a SaveZzimBrandRemoteDataSource. get takes a DataStore from
 * dataStoreProvider and passes it with the module to the static provide method, which calls the
 * module. The result goes through Preconditions.checkNotNullFromProvides, so a null from the
 * module fails with NullPointerException.
 */
package com.velbenor.cjmall.data.brand.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.brand.datasource.SaveZzimBrandRemoteDataSource;
import com.velbenor.cjmall.data.datastore.DataStore;

public final class SaveZzimBrandRemoteModule_ProvideSaveZzimBrandRemoteDataSourceFactory implements Factory<SaveZzimBrandRemoteDataSource> {
  private final SaveZzimBrandRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public SaveZzimBrandRemoteModule_ProvideSaveZzimBrandRemoteDataSourceFactory(
      SaveZzimBrandRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static SaveZzimBrandRemoteModule_ProvideSaveZzimBrandRemoteDataSourceFactory create(
      SaveZzimBrandRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new SaveZzimBrandRemoteModule_ProvideSaveZzimBrandRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static SaveZzimBrandRemoteDataSource provideSaveZzimBrandRemoteDataSource(
      SaveZzimBrandRemoteModule instance, DataStore dataStore) {
    // Static, so it can be called without a factory instance. A null from the module is rejected
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveZzimBrandRemoteDataSource(dataStore));
  }

  @Override
  public SaveZzimBrandRemoteDataSource get() {
    // A new DataStore request and a new module call happen on every get.
    return provideSaveZzimBrandRemoteDataSource(module, dataStoreProvider.get());
  }
}
