/*
 * Produces MRNK03AItemListUseCase values from a MRNK03AItemListUserCaseModule and a Provider of
 * MRNK03AItemListRepository. The factory instance forwards get() to the static provide method,
 * which calls the module with the repository and throws NullPointerException when the module
 * yields null.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.repository.MRNK03AItemListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.usecase.MRNK03AItemListUseCase;

/**
 * Only the final module and provider are held, so one factory can be asked repeatedly without any
 * state changing between calls.
 */
public final class MRNK03AItemListUserCaseModule_ProvideMRNK03AItemListUseCaseFactory implements Factory<MRNK03AItemListUseCase> {
  private final MRNK03AItemListUserCaseModule module;

  private final Provider<MRNK03AItemListRepository> repositoryProvider;

  public MRNK03AItemListUserCaseModule_ProvideMRNK03AItemListUseCaseFactory(
      MRNK03AItemListUserCaseModule module,
      Provider<MRNK03AItemListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static MRNK03AItemListUserCaseModule_ProvideMRNK03AItemListUseCaseFactory create(
      MRNK03AItemListUserCaseModule module,
      Provider<MRNK03AItemListRepository> repositoryProvider) {
    // create() does nothing beyond calling the constructor, so either one gives an identical
    // factory.
    return new MRNK03AItemListUserCaseModule_ProvideMRNK03AItemListUseCaseFactory(module, repositoryProvider);
  }

  public static MRNK03AItemListUseCase provideMRNK03AItemListUseCase(
      MRNK03AItemListUserCaseModule instance,
      MRNK03AItemListRepository repository) {
    return Preconditions.checkNotNull(instance.provideMRNK03AItemListUseCase(repository));
  }

  @Override
  public MRNK03AItemListUseCase get() {
    // The repository is resolved anew on each call before the module builds from it, and nothing
    // is cached here.
    return provideMRNK03AItemListUseCase(module, repositoryProvider.get());
  }
}
