/*
 * Turns a MRNK05Repository into a MRNK05UseCase through MRNK05UseCaseModule. get() fetches a
 * repository from the stored provider and hands it to the static provideMRNK05UseCase, which calls
 * the module and throws NullPointerException on a null result.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.repository.MRNK05Repository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.usecase.MRNK05UseCase;

public final class MRNK05UseCaseModule_ProvideMRNK05UseCaseFactory implements Factory<MRNK05UseCase> {
  private final MRNK05UseCaseModule module;

  /**
   * The repository is resolved per call through this provider, not captured once.
   */
  private final Provider<MRNK05Repository> repositoryProvider;

  public MRNK05UseCaseModule_ProvideMRNK05UseCaseFactory(MRNK05UseCaseModule module,
      Provider<MRNK05Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static MRNK05UseCaseModule_ProvideMRNK05UseCaseFactory create(
      MRNK05UseCaseModule module, Provider<MRNK05Repository> repositoryProvider) {
    return new MRNK05UseCaseModule_ProvideMRNK05UseCaseFactory(module, repositoryProvider);
  }

  public static MRNK05UseCase provideMRNK05UseCase(
      MRNK05UseCaseModule instance, MRNK05Repository repository) {
    // A null from the module fails here with a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideMRNK05UseCase(repository));
  }

  @Override
  public MRNK05UseCase get() {
    // No result is kept, so two get() calls run the module method twice.
    return provideMRNK05UseCase(module, repositoryProvider.get());
  }
}
