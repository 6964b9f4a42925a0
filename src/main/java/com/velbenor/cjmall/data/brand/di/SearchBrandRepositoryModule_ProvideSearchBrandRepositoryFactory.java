/*
 * Dagger factory that supplies a SearchBrandRepository from its repository module. get asks
 * remoteDataSourceProvider for a SearchBrandRemoteDataSource and passes it with the module to the
 * static provide method. That method calls the module and checks the result with
 * Preconditions.checkNotNullFromProvides, so a null repository raises NullPointerException.
 */
package com.velbenor.cjmall.data.brand.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.brand.datasource.SearchBrandRemoteDataSource;
import com.velbenor.cjmall.domain.brand.repository.SearchBrandRepository;

public final class SearchBrandRepositoryModule_ProvideSearchBrandRepositoryFactory implements Factory<SearchBrandRepository> {
  private final SearchBrandRepositoryModule module;

  private final Provider<SearchBrandRemoteDataSource> remoteDataSourceProvider;

  public SearchBrandRepositoryModule_ProvideSearchBrandRepositoryFactory(
      SearchBrandRepositoryModule module,
      Provider<SearchBrandRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static SearchBrandRepositoryModule_ProvideSearchBrandRepositoryFactory create(
      SearchBrandRepositoryModule module,
      Provider<SearchBrandRemoteDataSource> remoteDataSourceProvider) {
    return new SearchBrandRepositoryModule_ProvideSearchBrandRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static SearchBrandRepository provideSearchBrandRepository(
      SearchBrandRepositoryModule instance,
      SearchBrandRemoteDataSource searchBrandRemoteDataSource) {
    // Static, so it works from a module and a data source alone. A null from the module throws at
    // this check.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchBrandRepository(searchBrandRemoteDataSource));
  }

  @Override
  public SearchBrandRepository get() {
    // The remote data source is fetched from its provider on each get, and the module is called
    // again every time.
    return provideSearchBrandRepository(module, remoteDataSourceProvider.get());
  }
}
