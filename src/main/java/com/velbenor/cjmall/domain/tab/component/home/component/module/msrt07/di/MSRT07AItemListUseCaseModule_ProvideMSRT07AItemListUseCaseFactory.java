/*
 * Makes an MSRT07AItemListUseCase available to the injector by delegating to
 * MSRT07AItemListUseCaseModule. get() draws a repository from the stored provider, then calls the
 * static provide method. That method invokes the module and fails on a null result, so each
 * successful call returns a non-null use case.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.repository.MSRT07AItemListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.usecase.MSRT07AItemListUseCase;

public final class MSRT07AItemListUseCaseModule_ProvideMSRT07AItemListUseCaseFactory implements Factory {
  private final MSRT07AItemListUseCaseModule module;

  private final Provider<MSRT07AItemListRepository> repositoryProvider;

  public MSRT07AItemListUseCaseModule_ProvideMSRT07AItemListUseCaseFactory(
      MSRT07AItemListUseCaseModule module,
      Provider<MSRT07AItemListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static alternative to the constructor. It keeps both arguments unchanged in the new factory.
   */
  public static MSRT07AItemListUseCaseModule_ProvideMSRT07AItemListUseCaseFactory create(
      MSRT07AItemListUseCaseModule module,
      Provider<MSRT07AItemListRepository> repositoryProvider) {
    return new MSRT07AItemListUseCaseModule_ProvideMSRT07AItemListUseCaseFactory(module, repositoryProvider);
  }

  public static MSRT07AItemListUseCase provideMSRT07AItemListUseCase(
      MSRT07AItemListUseCaseModule module, MSRT07AItemListRepository repository) {
    // checkNotNull throws a NullPointerException if the module yields null, so a missing use case
    // is caught here.
    return (MSRT07AItemListUseCase) Preconditions.checkNotNull(module.provideMSRT07AItemListUseCase(repository));
  }

  @Override
  public MSRT07AItemListUseCase get() {
    // Every invocation resolves the repository first and then asks the module for a use case; no
    // result is kept between calls.
    return provideMSRT07AItemListUseCase(module, repositoryProvider.get());
  }
}
