/*
 * Supplies the new-dot use case through Dagger's Factory interface by pairing a module with a
 * repository provider. get() asks the provider for a repository, then the static provide method
 * hands it to the module and refuses a null result.
 */
package com.velbenor.cjmall.domain.purpledot.fnb.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.fnb.repository.FnbNewDotRepository;
import com.velbenor.cjmall.domain.purpledot.fnb.usecase.FnbNewDotUseCase;

public final class FnbNewDotUseCaseModule_ProvideFnbNewDotUseCaseFactory implements Factory {
  private final FnbNewDotUseCaseModule module;

  private final Provider repositoryProvider;

  public FnbNewDotUseCaseModule_ProvideFnbNewDotUseCaseFactory(FnbNewDotUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static FnbNewDotUseCaseModule_ProvideFnbNewDotUseCaseFactory create(
      FnbNewDotUseCaseModule module, Provider repositoryProvider) {
    return new FnbNewDotUseCaseModule_ProvideFnbNewDotUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static, so code already holding a module and a repository can build the use case without a
   * factory instance.
   */
  public static FnbNewDotUseCase provideFnbNewDotUseCase(FnbNewDotUseCaseModule instance,
      FnbNewDotRepository repository) {
    return (FnbNewDotUseCase)Preconditions.checkNotNullFromProvides(instance.provideFnbNewDotUseCase(repository));
  }

  @Override
  public FnbNewDotUseCase get() {
    // The raw Provider's result is cast here, so a provider bound to another type fails with
    // ClassCastException.
    return provideFnbNewDotUseCase(module, (FnbNewDotRepository)repositoryProvider.get());
  }
}
