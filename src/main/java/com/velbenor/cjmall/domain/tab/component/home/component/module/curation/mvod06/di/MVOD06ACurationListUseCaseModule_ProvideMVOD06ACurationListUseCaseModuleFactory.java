/*
 * Builds an MVOD06ACurationListUseCase for Dagger. get pulls a repository from repositoryProvider
 * and passes it, with the stored module, to the static provide method. That method calls the
 * module and rejects a null result. Both references are set once in the constructor.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.repository.MVOD06ACurationListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.usecase.MVOD06ACurationListUseCase;

public final class MVOD06ACurationListUseCaseModule_ProvideMVOD06ACurationListUseCaseModuleFactory implements Factory {
  private final MVOD06ACurationListUseCaseModule module;

  /**
   * Typed only as a raw Provider, so the repository cast in get is checked only at run time.
   */
  private final Provider repositoryProvider;

  public MVOD06ACurationListUseCaseModule_ProvideMVOD06ACurationListUseCaseModuleFactory(
      MVOD06ACurationListUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MVOD06ACurationListUseCase get() {
    // No caching: every get reaches both the provider and the module again.
    return provideMVOD06ACurationListUseCaseModule(module, (MVOD06ACurationListRepository) repositoryProvider.get());
  }

  public static MVOD06ACurationListUseCaseModule_ProvideMVOD06ACurationListUseCaseModuleFactory create(
      MVOD06ACurationListUseCaseModule module,
      Provider repositoryProvider) {
    // Equivalent to the constructor. Neither argument is checked for null here, so a null module
    // only fails once get runs.
    return new MVOD06ACurationListUseCaseModule_ProvideMVOD06ACurationListUseCaseModuleFactory(module, repositoryProvider);
  }

  public static MVOD06ACurationListUseCase provideMVOD06ACurationListUseCaseModule(
      MVOD06ACurationListUseCaseModule instance,
      MVOD06ACurationListRepository repository) {
    return (MVOD06ACurationListUseCase) Preconditions.checkNotNullFromProvides(instance.provideMVOD06ACurationListUseCaseModule(repository));
  }
}
