/*
 * Builds a HomeModuleListUseCase each time get is called. The provider is asked for a repository
 * first, and the stored module then turns it into a use case. Nothing is cached here, so any
 * sharing of instances depends on the module or the provider.
 */
package com.velbenor.cjmall.domain.tab.component.home.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.repository.HomeModuleListRepository;
import com.velbenor.cjmall.domain.tab.component.home.usecase.HomeModuleListUseCase;

public final class HomeModuleListUseCaseModule_ProvideHomeModuleListUseCaseFactory implements Factory<HomeModuleListUseCase> {
  private final HomeModuleListUseCaseModule module;

  /**
   * Consulted on every get call rather than once at construction, so the repository is resolved
   * only when it is needed.
   */
  private final Provider<HomeModuleListRepository> repositoryProvider;

  public HomeModuleListUseCaseModule_ProvideHomeModuleListUseCaseFactory(
      HomeModuleListUseCaseModule module,
      Provider<HomeModuleListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static HomeModuleListUseCaseModule_ProvideHomeModuleListUseCaseFactory create(
      HomeModuleListUseCaseModule module,
      Provider<HomeModuleListRepository> repositoryProvider) {
    return new HomeModuleListUseCaseModule_ProvideHomeModuleListUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Usable without a factory when a repository is already at hand; a null result from the module
   * raises NullPointerException.
   */
  public static HomeModuleListUseCase provideHomeModuleListUseCase(
      HomeModuleListUseCaseModule instance, HomeModuleListRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideHomeModuleListUseCase(repository));
  }

  @Override
  public HomeModuleListUseCase get() {
    return provideHomeModuleListUseCase(module, repositoryProvider.get());
  }
}
