/*
 * Produces an MRNK10UseCase on request: get() obtains an MRNK10Repository from the provider, then
 * passes it with the held module to the static provide method. That method delegates to the module
 * and turns a null result into an exception.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.repository.MRNK10Repository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.usecase.MRNK10UseCase;

public final class MRNK10UseCaseModule_ProvideMRNK10UseCaseFactory implements Factory {
  private final MRNK10UseCaseModule module;

  private final Provider<MRNK10Repository> repositoryProvider;

  public MRNK10UseCaseModule_ProvideMRNK10UseCaseFactory(MRNK10UseCaseModule module,
      Provider<MRNK10Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static MRNK10UseCaseModule_ProvideMRNK10UseCaseFactory create(MRNK10UseCaseModule module,
      Provider<MRNK10Repository> repositoryProvider) {
    return new MRNK10UseCaseModule_ProvideMRNK10UseCaseFactory(module, repositoryProvider);
  }

  /**
   * Usable without a factory instance when both the module and the repository are already at hand.
   */
  public static MRNK10UseCase provideMRNK10UseCase(MRNK10UseCaseModule module,
      MRNK10Repository repository) {
    // checkNotNull makes a null result from the module throw at once, rather than later at first
    // use.
    return (MRNK10UseCase) Preconditions.checkNotNull(module.provideMRNK10UseCase(repository));
  }

  @Override
  public MRNK10UseCase get() {
    // The repository is resolved before the module is invoked, and this happens on every call with
    // nothing stored.
    return provideMRNK10UseCase(module, repositoryProvider.get());
  }
}
