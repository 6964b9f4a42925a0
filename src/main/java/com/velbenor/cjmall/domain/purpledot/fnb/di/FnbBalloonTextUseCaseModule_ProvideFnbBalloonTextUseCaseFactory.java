/*
 * Builds the balloon-text use case on demand for Dagger. get() pulls a repository from the stored
 * provider and passes it, with the stored module, to the static provide method, which calls the
 * module and rejects a null result. Nothing is cached, so each get() repeats both steps.
 */
package com.velbenor.cjmall.domain.purpledot.fnb.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.fnb.repository.FnbBalloonTextRepository;
import com.velbenor.cjmall.domain.purpledot.fnb.usecase.FnbBalloonTextUseCase;

public final class FnbBalloonTextUseCaseModule_ProvideFnbBalloonTextUseCaseFactory implements Factory {
  private final FnbBalloonTextUseCaseModule module;

  private final Provider repositoryProvider;

  /**
   * Stores both arguments without checking them, so a null module or provider fails only at the
   * first get().
   */
  public FnbBalloonTextUseCaseModule_ProvideFnbBalloonTextUseCaseFactory(
      FnbBalloonTextUseCaseModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static FnbBalloonTextUseCaseModule_ProvideFnbBalloonTextUseCaseFactory create(
      FnbBalloonTextUseCaseModule module,
      Provider repositoryProvider) {
    return new FnbBalloonTextUseCaseModule_ProvideFnbBalloonTextUseCaseFactory(module, repositoryProvider);
  }

  public static FnbBalloonTextUseCase provideFnbBalloonTextUseCase(
      FnbBalloonTextUseCaseModule instance, FnbBalloonTextRepository repository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null.
    return (FnbBalloonTextUseCase)Preconditions.checkNotNullFromProvides(instance.provideFnbBalloonTextUseCase(repository));
  }

  @Override
  public FnbBalloonTextUseCase get() {
    return provideFnbBalloonTextUseCase(module, (FnbBalloonTextRepository)this.repositoryProvider.get());
  }
}
