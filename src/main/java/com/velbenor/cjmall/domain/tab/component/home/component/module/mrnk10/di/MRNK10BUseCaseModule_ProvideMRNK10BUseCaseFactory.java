/*
 * Supplies an MRNK10BUseCase by pairing a fixed module with a repository provider. get() resolves
 * the repository first, then delegates to the static provide method, which calls the module and
 * rejects a null result.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.repository.MRNK10BRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.usecase.MRNK10BUseCase;

public final class MRNK10BUseCaseModule_ProvideMRNK10BUseCaseFactory implements Factory {
  private final MRNK10BUseCaseModule module;

  private final Provider<MRNK10BRepository> repositoryProvider;

  public MRNK10BUseCaseModule_ProvideMRNK10BUseCaseFactory(MRNK10BUseCaseModule module,
      Provider<MRNK10BRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory, with no checks on them.
   */
  public static MRNK10BUseCaseModule_ProvideMRNK10BUseCaseFactory create(MRNK10BUseCaseModule module,
      Provider<MRNK10BRepository> repositoryProvider) {
    return new MRNK10BUseCaseModule_ProvideMRNK10BUseCaseFactory(module, repositoryProvider);
  }

  public static MRNK10BUseCase provideMRNK10BUseCase(MRNK10BUseCaseModule module,
      MRNK10BRepository repository) {
    // A null use case from the module fails here with a NullPointerException instead of reaching
    // the injection site.
    return (MRNK10BUseCase) Preconditions.checkNotNull(module.provideMRNK10BUseCase(repository));
  }

  @Override
  public MRNK10BUseCase get() {
    // No caching: every get() fetches the repository again and asks the module again.
    return provideMRNK10BUseCase(module, repositoryProvider.get());
  }
}
