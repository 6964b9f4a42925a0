/*
 * Supplies MRNK01RecommendItemUseCase objects on demand. get() asks the held provider for a
 * MRNK01RecommendItemListRepository, passes it to the held MRNK01RecommendItemListUseCaseModule,
 * and returns what that module builds once it has passed a null check. The static create and
 * provide methods offer the same construction and the same null-checked module call without an
 * existing factory instance.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.repopsitory.MRNK01RecommendItemListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.usecase.MRNK01RecommendItemUseCase;

/**
 * The factory keeps no built use case between calls, so each get() runs the module method again;
 * any sharing of one instance has to come from the module or the caller.
 */
public final class MRNK01RecommendItemListUseCaseModule_ProvideMRNK01RecommendItemListUseCaseModuleFactory implements Factory<MRNK01RecommendItemUseCase> {
  private final MRNK01RecommendItemListUseCaseModule module;

  private final Provider<MRNK01RecommendItemListRepository> repositoryProvider;

  public MRNK01RecommendItemListUseCaseModule_ProvideMRNK01RecommendItemListUseCaseModuleFactory(
      MRNK01RecommendItemListUseCaseModule module,
      Provider<MRNK01RecommendItemListRepository> repositoryProvider) {
    // Both references are stored as given with no null check, so a null module or provider fails
    // only later, when get() uses it.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static MRNK01RecommendItemListUseCaseModule_ProvideMRNK01RecommendItemListUseCaseModuleFactory create(
      MRNK01RecommendItemListUseCaseModule module,
      Provider<MRNK01RecommendItemListRepository> repositoryProvider) {
    return new MRNK01RecommendItemListUseCaseModule_ProvideMRNK01RecommendItemListUseCaseModuleFactory(module, repositoryProvider);
  }

  public static MRNK01RecommendItemUseCase provideMRNK01RecommendItemListUseCaseModule(
      MRNK01RecommendItemListUseCaseModule instance,
      MRNK01RecommendItemListRepository repository) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null, so this
    // path never hands back a null use case.
    return Preconditions.checkNotNull(instance.provideMRNK01RecommendItemListUseCaseModule(repository));
  }

  @Override
  public MRNK01RecommendItemUseCase get() {
    // The repository is fetched from the provider first, on every call, and only then passed to
    // the module.
    return provideMRNK01RecommendItemListUseCaseModule(module, repositoryProvider.get());
  }
}
