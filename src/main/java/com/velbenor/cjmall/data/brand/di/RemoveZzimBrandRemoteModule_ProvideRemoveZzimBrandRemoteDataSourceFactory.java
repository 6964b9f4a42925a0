/*
 * Dagger factory that supplies a RemoveZzimBrandRemoteDataSource by calling the module's provide
 * method. get fetches a DataStore from the provider and passes it, together with the stored
 * module, to the static provide method. That method wraps the module's result in
 * Preconditions.checkNotNullFromProvides, so a null from the module throws there and never reaches
 * the caller.
 */
package com.velbenor.cjmall.data.brand.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.brand.datasource.RemoveZzimBrandRemoteDataSource;
import com.velbenor.cjmall.data.datastore.DataStore;

public final class RemoveZzimBrandRemoteModule_ProvideRemoveZzimBrandRemoteDataSourceFactory implements Factory<RemoveZzimBrandRemoteDataSource> {
  private final RemoveZzimBrandRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public RemoveZzimBrandRemoteModule_ProvideRemoveZzimBrandRemoteDataSourceFactory(
      RemoveZzimBrandRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static RemoveZzimBrandRemoteModule_ProvideRemoveZzimBrandRemoteDataSourceFactory create(
      RemoveZzimBrandRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new RemoveZzimBrandRemoteModule_ProvideRemoveZzimBrandRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static RemoveZzimBrandRemoteDataSource provideRemoveZzimBrandRemoteDataSource(
      RemoveZzimBrandRemoteModule instance, DataStore dataStore) {
    // Static, so it needs no factory instance. A null returned by the module raises
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveZzimBrandRemoteDataSource(dataStore));
  }

  @Override
  public RemoveZzimBrandRemoteDataSource get() {
    // Each call fetches a DataStore and invokes the module again, so the result is whatever the
    // module returns for that call.
    return provideRemoveZzimBrandRemoteDataSource(module, dataStoreProvider.get());
  }
}
