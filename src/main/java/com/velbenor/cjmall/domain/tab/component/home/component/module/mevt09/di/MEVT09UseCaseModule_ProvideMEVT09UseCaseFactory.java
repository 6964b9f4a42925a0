package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository.MEVT09Repository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.usecase.MEVT09UseCase;

/**
 * Factory for the MEVT09 use case. The repository is fetched from the source on each get().
 */
public final class MEVT09UseCaseModule_ProvideMEVT09UseCaseFactory implements d_2 {
  private final MEVT09UseCaseModule module;

  private final a_2 repositoryProvider;

  public MEVT09UseCaseModule_ProvideMEVT09UseCaseFactory(MEVT09UseCaseModule module,
      a_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MEVT09UseCase get() {
    // The cast must match what the repository source produces, or ClassCastException is thrown
    // here.
    return provideMEVT09UseCase(module, (MEVT09Repository) repositoryProvider.get());
  }

  public static MEVT09UseCaseModule_ProvideMEVT09UseCaseFactory create(MEVT09UseCaseModule module,
      a_2 repositoryProvider) {
    return new MEVT09UseCaseModule_ProvideMEVT09UseCaseFactory(module, repositoryProvider);
  }

  /**
   * Lets callers build the use case directly from a repository without going through a factory
   * instance.
   */
  public static MEVT09UseCase provideMEVT09UseCase(MEVT09UseCaseModule instance,
      MEVT09Repository repository) {
    return (MEVT09UseCase) c_2.d(instance.provideMEVT09UseCase(repository));
  }
}
