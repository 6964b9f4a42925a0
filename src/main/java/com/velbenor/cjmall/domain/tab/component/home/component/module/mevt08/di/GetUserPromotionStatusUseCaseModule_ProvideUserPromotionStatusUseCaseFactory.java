/*
 * Supplies GetUserPromotionStatusUseCase objects to Dagger. get() fetches a
 * GetUserPromotionStatusRepository from the stored provider and routes it through the static
 * provideUserPromotionStatusUseCase, which calls the module. Because that static method is
 * separate, the same module call can be made directly, without a factory instance or a provider.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.repository.GetUserPromotionStatusRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.usecase.GetUserPromotionStatusUseCase;

public final class GetUserPromotionStatusUseCaseModule_ProvideUserPromotionStatusUseCaseFactory implements Factory {
  private final GetUserPromotionStatusUseCaseModule module;

  /**
   * The factory keeps this untyped provider and queries it once per get() call, never during
   * construction.
   */
  private final Provider repositoryProvider;

  public GetUserPromotionStatusUseCaseModule_ProvideUserPromotionStatusUseCaseFactory(
      GetUserPromotionStatusUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserPromotionStatusUseCase get() {
    // A new repository lookup happens on every call. The cast fails with ClassCastException if the
    // provider yields a different type.
    return provideUserPromotionStatusUseCase(module, (GetUserPromotionStatusRepository) repositoryProvider.get());
  }

  public static GetUserPromotionStatusUseCaseModule_ProvideUserPromotionStatusUseCaseFactory create(
      GetUserPromotionStatusUseCaseModule module,
      Provider repositoryProvider) {
    return new GetUserPromotionStatusUseCaseModule_ProvideUserPromotionStatusUseCaseFactory(module, repositoryProvider);
  }

  public static GetUserPromotionStatusUseCase provideUserPromotionStatusUseCase(
      GetUserPromotionStatusUseCaseModule instance, GetUserPromotionStatusRepository repository) {
    // Wraps the module call so that a null use case raises NullPointerException here rather than
    // later at the injection site.
    return (GetUserPromotionStatusUseCase) Preconditions.checkNotNullFromProvides(instance.provideUserPromotionStatusUseCase(repository));
  }
}
