/*
 * Dagger factory that supplies a RemoveZzimBrandRepository from the repository module. get asks
 * dataSourceProvider for a RemoveZzimBrandRemoteDataSource and passes it with the module to the
 * static provide method. That method calls the module and passes its result through
 * Preconditions.checkNotNullFromProvides, so a null repository throws instead of being returned.
 */
package com.velbenor.cjmall.data.brand.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.brand.datasource.RemoveZzimBrandRemoteDataSource;
import com.velbenor.cjmall.domain.brand.repository.RemoveZzimBrandRepository;

public final class RemoveZzimBrandRepositoryModule_ProvideRemoveZzimBrandRepositoryFactory implements Factory<RemoveZzimBrandRepository> {
  private final RemoveZzimBrandRepositoryModule module;

  private final Provider<RemoveZzimBrandRemoteDataSource> dataSourceProvider;

  public RemoveZzimBrandRepositoryModule_ProvideRemoveZzimBrandRepositoryFactory(
      RemoveZzimBrandRepositoryModule module,
      Provider<RemoveZzimBrandRemoteDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static RemoveZzimBrandRepositoryModule_ProvideRemoveZzimBrandRepositoryFactory create(
      RemoveZzimBrandRepositoryModule module,
      Provider<RemoveZzimBrandRemoteDataSource> dataSourceProvider) {
    return new RemoveZzimBrandRepositoryModule_ProvideRemoveZzimBrandRepositoryFactory(module, dataSourceProvider);
  }

  public static RemoveZzimBrandRepository provideRemoveZzimBrandRepository(
      RemoveZzimBrandRepositoryModule instance,
      RemoveZzimBrandRemoteDataSource removeZzimBrandRemoteDataSource) {
    // Static, so any caller holding a module and a data source gets the same null check. A null
    // from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveZzimBrandRepository(removeZzimBrandRemoteDataSource));
  }

  @Override
  public RemoveZzimBrandRepository get() {
    // The data source is requested from its provider on every get, and the module is invoked again
    // each time.
    return provideRemoveZzimBrandRepository(module, dataSourceProvider.get());
  }
}
