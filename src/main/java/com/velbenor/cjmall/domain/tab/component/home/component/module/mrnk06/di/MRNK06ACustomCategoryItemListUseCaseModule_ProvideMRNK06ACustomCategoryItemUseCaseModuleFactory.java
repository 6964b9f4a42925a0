/*
 * Hands out MRNK06ACustomCategoryItemUseCase objects built by a
 * MRNK06ACustomCategoryItemListUseCaseModule. The factory holds the module and a provider of
 * MRNK06ACustomCategoryItemListRepository. Each get() resolves a repository from the provider,
 * feeds it to provideMRNK06ACustomCategoryItemUseCaseModule, and lets the null check throw if the
 * module returns nothing. The static create and provide methods reproduce these steps for callers
 * without an instance.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.repository.MRNK06ACustomCategoryItemListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.usecase.MRNK06ACustomCategoryItemUseCase;

public final class MRNK06ACustomCategoryItemListUseCaseModule_ProvideMRNK06ACustomCategoryItemUseCaseModuleFactory implements Factory<MRNK06ACustomCategoryItemUseCase> {
  private final MRNK06ACustomCategoryItemListUseCaseModule module;

  /**
   * This field is a Provider, so which repository a use case receives is decided at each get(),
   * not when the factory is made.
   */
  private final Provider<MRNK06ACustomCategoryItemListRepository> repositoryProvider;

  public MRNK06ACustomCategoryItemListUseCaseModule_ProvideMRNK06ACustomCategoryItemUseCaseModuleFactory(
      MRNK06ACustomCategoryItemListUseCaseModule module,
      Provider<MRNK06ACustomCategoryItemListRepository> repositoryProvider) {
    // Neither argument is validated, so a null module or provider is detected only when get()
    // dereferences it.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static MRNK06ACustomCategoryItemListUseCaseModule_ProvideMRNK06ACustomCategoryItemUseCaseModuleFactory create(
      MRNK06ACustomCategoryItemListUseCaseModule module,
      Provider<MRNK06ACustomCategoryItemListRepository> repositoryProvider) {
    // This is equivalent to calling the constructor directly.
    return new MRNK06ACustomCategoryItemListUseCaseModule_ProvideMRNK06ACustomCategoryItemUseCaseModuleFactory(module, repositoryProvider);
  }

  public static MRNK06ACustomCategoryItemUseCase provideMRNK06ACustomCategoryItemUseCaseModule(
      MRNK06ACustomCategoryItemListUseCaseModule instance,
      MRNK06ACustomCategoryItemListRepository repository) {
    // checkNotNull passes a non-null use case through unchanged and throws NullPointerException
    // for null, so the module may not return null.
    return Preconditions.checkNotNull(instance.provideMRNK06ACustomCategoryItemUseCaseModule(repository));
  }

  @Override
  public MRNK06ACustomCategoryItemUseCase get() {
    // The repository is fetched before the module runs, and both steps repeat on every call.
    return provideMRNK06ACustomCategoryItemUseCaseModule(module, repositoryProvider.get());
  }
}
