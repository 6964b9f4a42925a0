/*
 * Produces a MADS01AItemListUseCase on request. get fetches a MADS01AItemListRepository from the
 * stored provider and hands it to the stored module through the static provide method. The
 * module's result passes a null check before it is returned.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.repository.MADS01AItemListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.usecase.MADS01AItemListUseCase;

public final class MADS01AUseCaseModule_ProvideMADS01AItemListUseCaseFactory implements Factory {
  private final MADS01AUseCaseModule module;

  /**
   * Raw Provider whose result get casts, so a mis-typed binding surfaces as ClassCastException at
   * the first get.
   */
  private final Provider repositoryProvider;

  public MADS01AUseCaseModule_ProvideMADS01AItemListUseCaseFactory(MADS01AUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MADS01AItemListUseCase get() {
    return provideMADS01AItemListUseCase(module, (MADS01AItemListRepository) repositoryProvider.get());
  }

  public static MADS01AUseCaseModule_ProvideMADS01AItemListUseCaseFactory create(
      MADS01AUseCaseModule module,
      Provider repositoryProvider) {
    return new MADS01AUseCaseModule_ProvideMADS01AItemListUseCaseFactory(module, repositoryProvider);
  }

  public static MADS01AItemListUseCase provideMADS01AItemListUseCase(MADS01AUseCaseModule instance,
      MADS01AItemListRepository repository) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return (MADS01AItemListUseCase) Preconditions.checkNotNullFromProvides(instance.provideMADS01AItemListUseCase(repository));
  }
}
