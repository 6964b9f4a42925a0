/*
 * Creates MRNK04CustomCategoryItemUseCase objects when asked. The factory pairs a
 * MRNK04CustomCategoryItemListUseCaseModule with a provider of
 * MRNK04CustomCategoryItemListRepository. Each get() pulls a repository from that provider and
 * passes it to the module's provideMRNK04CustomCategoryItemUseCaseModule, and a null result is
 * turned into an exception. The static methods let a caller build the factory, or invoke the
 * checked module call directly with a repository it already holds.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.repository.MRNK04CustomCategoryItemListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.usecase.MRNK04CustomCategoryItemUseCase;

public final class MRNK04CustomCategoryItemListUseCaseModule_ProvideMRNK04CustomCategoryItemUseCaseModuleFactory implements Factory<MRNK04CustomCategoryItemUseCase> {
  private final MRNK04CustomCategoryItemListUseCaseModule module;

  /**
   * This field holds a Provider rather than a repository, so the lookup is deferred and repeated
   * on every get() instead of happening once at construction.
   */
  private final Provider<MRNK04CustomCategoryItemListRepository> repositoryProvider;

  public MRNK04CustomCategoryItemListUseCaseModule_ProvideMRNK04CustomCategoryItemUseCaseModuleFactory(
      MRNK04CustomCategoryItemListUseCaseModule module,
      Provider<MRNK04CustomCategoryItemListRepository> repositoryProvider) {
    // Arguments are stored unchecked; a null here surfaces as a NullPointerException on the first
    // get().
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static MRNK04CustomCategoryItemListUseCaseModule_ProvideMRNK04CustomCategoryItemUseCaseModuleFactory create(
      MRNK04CustomCategoryItemListUseCaseModule module,
      Provider<MRNK04CustomCategoryItemListRepository> repositoryProvider) {
    return new MRNK04CustomCategoryItemListUseCaseModule_ProvideMRNK04CustomCategoryItemUseCaseModuleFactory(module, repositoryProvider);
  }

  public static MRNK04CustomCategoryItemUseCase provideMRNK04CustomCategoryItemUseCaseModule(
      MRNK04CustomCategoryItemListUseCaseModule instance,
      MRNK04CustomCategoryItemListRepository repository) {
    // The module's return value must be non-null: checkNotNull throws NullPointerException
    // otherwise, and returns the same reference when it passes.
    return Preconditions.checkNotNull(instance.provideMRNK04CustomCategoryItemUseCaseModule(repository));
  }

  @Override
  public MRNK04CustomCategoryItemUseCase get() {
    // Order matters only in that repositoryProvider.get() runs before the module method, so a
    // failure in the provider stops the call before the module is reached.
    return provideMRNK04CustomCategoryItemUseCaseModule(module, repositoryProvider.get());
  }
}
