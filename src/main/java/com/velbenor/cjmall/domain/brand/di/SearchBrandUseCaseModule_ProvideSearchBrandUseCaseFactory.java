/*
 * Supplies a SearchBrandUseCase by feeding a SearchBrandRepository into SearchBrandUseCaseModule.
 * get resolves the repository through repositoryProvider and delegates to the static
 * provideSearchBrandUseCase. That method calls the module and fails on null. create and the static
 * method let callers use this path without constructing the factory by hand.
 */
package com.velbenor.cjmall.domain.brand.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.brand.repository.SearchBrandRepository;
import com.velbenor.cjmall.domain.brand.usecase.SearchBrandUseCase;

public final class SearchBrandUseCaseModule_ProvideSearchBrandUseCaseFactory implements Factory<SearchBrandUseCase> {
  private final SearchBrandUseCaseModule module;

  /**
   * Each get draws a repository from here before calling the module.
   */
  private final Provider<SearchBrandRepository> repositoryProvider;

  public SearchBrandUseCaseModule_ProvideSearchBrandUseCaseFactory(
      SearchBrandUseCaseModule module,
      Provider<SearchBrandRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchBrandUseCase get() {
    return provideSearchBrandUseCase(module, repositoryProvider.get());
  }

  public static SearchBrandUseCaseModule_ProvideSearchBrandUseCaseFactory create(
      SearchBrandUseCaseModule module, Provider<SearchBrandRepository> repositoryProvider) {
    return new SearchBrandUseCaseModule_ProvideSearchBrandUseCaseFactory(module, repositoryProvider);
  }

  public static SearchBrandUseCase provideSearchBrandUseCase(
      SearchBrandUseCaseModule instance, SearchBrandRepository repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideSearchBrandUseCase(repository));
  }
}
