/*
 * Supplies an MVOD04APageListUseCase on demand by pulling a repository from its provider and
 * passing it to the module's provide method. The constructor and create only store the two
 * collaborators. All work happens in get, which delegates to the static method so the null check
 * lives in one place.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.repository.MVOD04APageListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.usecase.MVOD04APageListUseCase;

public final class MVOD04APageListUseCaseModule_ProvideMVOD04APageListUseCaseModuleFactory implements Factory<MVOD04APageListUseCase> {
  /**
   * Held for the factory's lifetime, so every get call reuses this same module instance.
   */
  private final MVOD04APageListUseCaseModule module;

  private final Provider<MVOD04APageListRepository> repositoryProvider;

  public MVOD04APageListUseCaseModule_ProvideMVOD04APageListUseCaseModuleFactory(
      MVOD04APageListUseCaseModule module,
      Provider<MVOD04APageListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static MVOD04APageListUseCaseModule_ProvideMVOD04APageListUseCaseModuleFactory create(
      MVOD04APageListUseCaseModule module,
      Provider<MVOD04APageListRepository> repositoryProvider) {
    return new MVOD04APageListUseCaseModule_ProvideMVOD04APageListUseCaseModuleFactory(module, repositoryProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers never receive a null use
   * case.
   */
  public static MVOD04APageListUseCase provideMVOD04APageListUseCaseModule(
      MVOD04APageListUseCaseModule instance,
      MVOD04APageListRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideMVOD04APageListUseCaseModule(repository));
  }

  @Override
  public MVOD04APageListUseCase get() {
    return provideMVOD04APageListUseCaseModule(module, repositoryProvider.get());
  }
}
