/*
 * Wraps MRNK11UseCaseModule so the injector can get an MRNK11UseCase on demand. The module and the
 * repository provider are fixed at construction, and get() combines them through the static
 * provide method on every call.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.repository.MRNK11Repository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.usecase.MRNK11UseCase;

public final class MRNK11UseCaseModule_ProvideMRNK11UseCaseFactory implements Factory {
  private final MRNK11UseCaseModule module;

  private final Provider<MRNK11Repository> repositoryProvider;

  public MRNK11UseCaseModule_ProvideMRNK11UseCaseFactory(MRNK11UseCaseModule module,
      Provider<MRNK11Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Same result as calling the constructor; it exists so callers can build the factory through a
   * static method.
   */
  public static MRNK11UseCaseModule_ProvideMRNK11UseCaseFactory create(MRNK11UseCaseModule module,
      Provider<MRNK11Repository> repositoryProvider) {
    return new MRNK11UseCaseModule_ProvideMRNK11UseCaseFactory(module, repositoryProvider);
  }

  public static MRNK11UseCase provideMRNK11UseCase(MRNK11UseCaseModule module,
      MRNK11Repository repository) {
    // Throws a NullPointerException if the module gives back null, so consumers can rely on a
    // non-null use case.
    return (MRNK11UseCase) Preconditions.checkNotNull(module.provideMRNK11UseCase(repository));
  }

  @Override
  public MRNK11UseCase get() {
    // Each call pulls a repository and re-runs the module's provide method, so no instance is
    // reused here.
    return provideMRNK11UseCase(module, repositoryProvider.get());
  }
}
