/*
 * Hands Dagger an MVOD05ACurationListUseCase by giving the held module's provides method a
 * repository drawn from the held provider. Calls run from get, to the static provide method, to
 * the module. The static method also serves callers that already hold both arguments.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.repository.MVOD05ACurationListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.usecase.MVOD05ACurationListUseCase;

public final class MVOD05ACurationListUseCaseModule_ProvideMVOD05ACurationListUseCaseModuleFactory implements Factory {
  private final MVOD05ACurationListUseCaseModule module;

  /**
   * Raw Provider, so get casts its result to MVOD05ACurationListRepository; a provider of any
   * other type fails there with ClassCastException.
   */
  private final Provider repositoryProvider;

  public MVOD05ACurationListUseCaseModule_ProvideMVOD05ACurationListUseCaseModuleFactory(
      MVOD05ACurationListUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MVOD05ACurationListUseCase get() {
    // Asks the provider again on each call and keeps no result, so every get reaches the module
    // anew.
    return provideMVOD05ACurationListUseCaseModule(module, (MVOD05ACurationListRepository) repositoryProvider.get());
  }

  public static MVOD05ACurationListUseCaseModule_ProvideMVOD05ACurationListUseCaseModuleFactory create(
      MVOD05ACurationListUseCaseModule module,
      Provider repositoryProvider) {
    return new MVOD05ACurationListUseCaseModule_ProvideMVOD05ACurationListUseCaseModuleFactory(module, repositoryProvider);
  }

  public static MVOD05ACurationListUseCase provideMVOD05ACurationListUseCaseModule(
      MVOD05ACurationListUseCaseModule instance,
      MVOD05ACurationListRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // use case leaves this method.
    return (MVOD05ACurationListUseCase) Preconditions.checkNotNullFromProvides(instance.provideMVOD05ACurationListUseCaseModule(repository));
  }
}
