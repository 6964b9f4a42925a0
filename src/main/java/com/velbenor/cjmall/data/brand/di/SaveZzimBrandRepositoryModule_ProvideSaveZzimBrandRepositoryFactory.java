/*
 * Dagger factory that supplies a SaveZzimBrandRepository from its repository module. get obtains a
 * SaveZzimBrandRemoteDataSource from its provider and hands it with the module to the static
 * provide method. That method calls the module and checks the result with
 * Preconditions.checkNotNullFromProvides, so a null repository throws NullPointerException rather
 * than being returned.
 */
package com.velbenor.cjmall.data.brand.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.brand.datasource.SaveZzimBrandRemoteDataSource;
import com.velbenor.cjmall.domain.brand.repository.SaveZzimBrandRepository;

public final class SaveZzimBrandRepositoryModule_ProvideSaveZzimBrandRepositoryFactory implements Factory<SaveZzimBrandRepository> {
  private final SaveZzimBrandRepositoryModule module;

  private final Provider<SaveZzimBrandRemoteDataSource> saveZzimBrandRemoteDataSourceProvider;

  public SaveZzimBrandRepositoryModule_ProvideSaveZzimBrandRepositoryFactory(
      SaveZzimBrandRepositoryModule module,
      Provider<SaveZzimBrandRemoteDataSource> saveZzimBrandRemoteDataSourceProvider) {
    this.module = module;
    this.saveZzimBrandRemoteDataSourceProvider = saveZzimBrandRemoteDataSourceProvider;
  }

  public static SaveZzimBrandRepositoryModule_ProvideSaveZzimBrandRepositoryFactory create(
      SaveZzimBrandRepositoryModule module,
      Provider<SaveZzimBrandRemoteDataSource> saveZzimBrandRemoteDataSourceProvider) {
    return new SaveZzimBrandRepositoryModule_ProvideSaveZzimBrandRepositoryFactory(module, saveZzimBrandRemoteDataSourceProvider);
  }

  public static SaveZzimBrandRepository provideSaveZzimBrandRepository(
      SaveZzimBrandRepositoryModule instance,
      SaveZzimBrandRemoteDataSource saveZzimBrandRemoteDataSource) {
    // Static, so it needs only a module and a data source, not a factory. A null returned by the
    // module fails at this check.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveZzimBrandRepository(saveZzimBrandRemoteDataSource));
  }

  @Override
  public SaveZzimBrandRepository get() {
    // The data source provider is queried on each call, and the module's provide method runs again
    // every time.
    return provideSaveZzimBrandRepository(module, saveZzimBrandRemoteDataSourceProvider.get());
  }
}
