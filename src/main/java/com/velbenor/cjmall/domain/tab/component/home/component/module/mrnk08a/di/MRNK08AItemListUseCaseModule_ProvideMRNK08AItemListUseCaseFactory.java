/*
 * Builds an MRNK08AItemListUseCase for dependency injection. Each get() takes a repository from
 * the stored provider and hands it to the stored module's provide method. The static create and
 * provide methods let callers build the factory, or run the provision directly, without going
 * through an instance, and nothing here caches a result.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.repository.MRNK08AItemListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.usecase.MRNK08AItemListUseCase;

public final class MRNK08AItemListUseCaseModule_ProvideMRNK08AItemListUseCaseFactory implements Factory {
  private final MRNK08AItemListUseCaseModule module;

  private final Provider<MRNK08AItemListRepository> repositoryProvider;

  public MRNK08AItemListUseCaseModule_ProvideMRNK08AItemListUseCaseFactory(
      MRNK08AItemListUseCaseModule module,
      Provider<MRNK08AItemListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static MRNK08AItemListUseCaseModule_ProvideMRNK08AItemListUseCaseFactory create(
      MRNK08AItemListUseCaseModule module,
      Provider<MRNK08AItemListRepository> repositoryProvider) {
    return new MRNK08AItemListUseCaseModule_ProvideMRNK08AItemListUseCaseFactory(module, repositoryProvider);
  }

  public static MRNK08AItemListUseCase provideMRNK08AItemListUseCase(
      MRNK08AItemListUseCaseModule module, MRNK08AItemListRepository repository) {
    // If the module's provide method returns null, checkNotNull throws a NullPointerException
    // here, so this binding never hands out null.
    return (MRNK08AItemListUseCase) Preconditions.checkNotNull(module.provideMRNK08AItemListUseCase(repository));
  }

  @Override
  public MRNK08AItemListUseCase get() {
    // The repository provider is queried on every call, so two get() calls mean two separate calls
    // into the module.
    return provideMRNK08AItemListUseCase(module, repositoryProvider.get());
  }
}
