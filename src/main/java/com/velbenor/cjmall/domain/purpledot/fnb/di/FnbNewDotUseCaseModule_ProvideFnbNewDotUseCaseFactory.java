package com.velbenor.cjmall.domain.purpledot.fnb.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.purpledot.fnb.repository.FnbNewDotRepository;
import com.velbenor.cjmall.domain.purpledot.fnb.usecase.FnbNewDotUseCase;

/**
 * Builds an FnbNewDotUseCase from an FnbNewDotRepository on every get() call.
 */
public final class FnbNewDotUseCaseModule_ProvideFnbNewDotUseCaseFactory implements d_2 {
  private final FnbNewDotUseCaseModule module;

  private final a_2 repositoryProvider;

  public FnbNewDotUseCaseModule_ProvideFnbNewDotUseCaseFactory(FnbNewDotUseCaseModule module,
      a_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static FnbNewDotUseCaseModule_ProvideFnbNewDotUseCaseFactory create(
      FnbNewDotUseCaseModule module, a_2 repositoryProvider) {
    return new FnbNewDotUseCaseModule_ProvideFnbNewDotUseCaseFactory(module, repositoryProvider);
  }

  public static FnbNewDotUseCase provideFnbNewDotUseCase(FnbNewDotUseCaseModule instance,
      FnbNewDotRepository repository) {
    // The cast assumes c_2.d returns the object it received, typed as this use case.
    return (FnbNewDotUseCase)c_2.d(instance.provideFnbNewDotUseCase(repository));
  }

  @Override
  public FnbNewDotUseCase get() {
    // Nothing is cached, so each call goes to repositoryProvider and the module again.
    return provideFnbNewDotUseCase(module, (FnbNewDotRepository)repositoryProvider.get());
  }
}
