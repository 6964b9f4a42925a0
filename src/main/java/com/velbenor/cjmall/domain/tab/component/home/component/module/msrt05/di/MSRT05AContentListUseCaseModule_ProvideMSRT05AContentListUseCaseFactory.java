/*
 * Supplies an MSRT05AContentListUseCase for injection. The factory holds an
 * MSRT05AContentListUseCaseModule and a provider of MSRT05AContentListRepository. On each get(),
 * the provider yields a repository, the module turns it into the use case, and a null result is
 * rejected before it is returned.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.repository.MSRT05AContentListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.usecase.MSRT05AContentListUseCase;

public final class MSRT05AContentListUseCaseModule_ProvideMSRT05AContentListUseCaseFactory implements Factory {
  private final MSRT05AContentListUseCaseModule module;

  private final Provider<MSRT05AContentListRepository> repositoryProvider;

  public MSRT05AContentListUseCaseModule_ProvideMSRT05AContentListUseCaseFactory(
      MSRT05AContentListUseCaseModule module,
      Provider<MSRT05AContentListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new factory on each call. It stores its arguments directly and checks neither for
   * null.
   */
  public static MSRT05AContentListUseCaseModule_ProvideMSRT05AContentListUseCaseFactory create(
      MSRT05AContentListUseCaseModule module,
      Provider<MSRT05AContentListRepository> repositoryProvider) {
    return new MSRT05AContentListUseCaseModule_ProvideMSRT05AContentListUseCaseFactory(module, repositoryProvider);
  }

  public static MSRT05AContentListUseCase provideMSRT05AContentListUseCase(
      MSRT05AContentListUseCaseModule module, MSRT05AContentListRepository repository) {
    // The module's return value goes through checkNotNull, so a null use case ends in a
    // NullPointerException at this point.
    return (MSRT05AContentListUseCase) Preconditions.checkNotNull(module.provideMSRT05AContentListUseCase(repository));
  }

  @Override
  public MSRT05AContentListUseCase get() {
    // Nothing is memoized: a second get() resolves another repository and calls the module again.
    return provideMSRT05AContentListUseCase(module, repositoryProvider.get());
  }
}
