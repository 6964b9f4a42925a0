/*
 * Provides MRNK07ItemListUseCase instances by asking a stored Provider of MRNK07ItemListRepository
 * for a repository and passing it to MRNK07ItemListUseCaseModule's provideMRNK07ItemListUseCase. A
 * null from the module is turned into a NullPointerException. The static methods allow building
 * the factory, or making the checked call with a known repository.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.repository.MRNK07ItemListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.usecase.MRNK07ItemListUseCase;

public final class MRNK07ItemListUseCaseModule_ProvideMRNK07ItemListUseCaseFactory implements Factory<MRNK07ItemListUseCase> {
  private final MRNK07ItemListUseCaseModule module;

  /**
   * The provider is held unresolved, so repository lookup happens at each get() rather than at
   * construction.
   */
  private final Provider<MRNK07ItemListRepository> repositoryProvider;

  public MRNK07ItemListUseCaseModule_ProvideMRNK07ItemListUseCaseFactory(
      MRNK07ItemListUseCaseModule module,
      Provider<MRNK07ItemListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static MRNK07ItemListUseCaseModule_ProvideMRNK07ItemListUseCaseFactory create(
      MRNK07ItemListUseCaseModule module,
      Provider<MRNK07ItemListRepository> repositoryProvider) {
    return new MRNK07ItemListUseCaseModule_ProvideMRNK07ItemListUseCaseFactory(module, repositoryProvider);
  }

  public static MRNK07ItemListUseCase provideMRNK07ItemListUseCase(
      MRNK07ItemListUseCaseModule instance,
      MRNK07ItemListRepository repository) {
    // checkNotNull returns the module's use case unchanged and throws NullPointerException if it
    // is null.
    return Preconditions.checkNotNull(instance.provideMRNK07ItemListUseCase(repository));
  }

  @Override
  public MRNK07ItemListUseCase get() {
    // Each call repeats both the repository lookup and the module call, and this factory caches
    // nothing.
    return provideMRNK07ItemListUseCase(module, repositoryProvider.get());
  }
}
