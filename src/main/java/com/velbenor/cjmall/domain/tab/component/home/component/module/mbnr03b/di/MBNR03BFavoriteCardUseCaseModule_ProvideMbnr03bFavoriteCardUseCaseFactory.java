/*
 * Supplies MBNR03BFavoriteCardUseCase values by routing a repository from the held provider into
 * the held module's provides method, with a null check on what comes back. The static provide
 * method makes the module call and runs the check by itself, so it can be used without building
 * this factory.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.repository.MBNR03BFavoriteCardRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.usecase.MBNR03BFavoriteCardUseCase;

public final class MBNR03BFavoriteCardUseCaseModule_ProvideMbnr03bFavoriteCardUseCaseFactory implements Factory {
  private final MBNR03BFavoriteCardUseCaseModule module;

  private final Provider repositoryProvider;

  public MBNR03BFavoriteCardUseCaseModule_ProvideMbnr03bFavoriteCardUseCaseFactory(
      MBNR03BFavoriteCardUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MBNR03BFavoriteCardUseCase get() {
    // The repository is requested on every call; whether it is shared or new depends on the
    // provider, not on this class.
    return provideMbnr03bFavoriteCardUseCase(module, (MBNR03BFavoriteCardRepository) repositoryProvider.get());
  }

  public static MBNR03BFavoriteCardUseCaseModule_ProvideMbnr03bFavoriteCardUseCaseFactory create(
      MBNR03BFavoriteCardUseCaseModule module,
      Provider repositoryProvider) {
    return new MBNR03BFavoriteCardUseCaseModule_ProvideMbnr03bFavoriteCardUseCaseFactory(module, repositoryProvider);
  }

  public static MBNR03BFavoriteCardUseCase provideMbnr03bFavoriteCardUseCase(
      MBNR03BFavoriteCardUseCaseModule instance, MBNR03BFavoriteCardRepository repository) {
    // Throws NullPointerException when the module yields null.
    return (MBNR03BFavoriteCardUseCase) Preconditions.checkNotNullFromProvides(instance.provideMbnr03bFavoriteCardUseCase(repository));
  }
}
