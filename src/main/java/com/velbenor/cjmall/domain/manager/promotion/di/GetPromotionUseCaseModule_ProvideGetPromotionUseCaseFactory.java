/*
 * Builds GetPromotionInfoUseCase values for Dagger from a GetPromotionUseCaseModule and a
 * PromotionInfoRepository provider. get() fetches the repository, then routes through the static
 * provide method, which delegates to the module and fails on null; create() is a static wrapper
 * around the constructor.
 */
package com.velbenor.cjmall.domain.manager.promotion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.manager.promotion.repository.PromotionInfoRepository;
import com.velbenor.cjmall.domain.manager.promotion.usecase.GetPromotionInfoUseCase;

public final class GetPromotionUseCaseModule_ProvideGetPromotionUseCaseFactory implements Factory<GetPromotionInfoUseCase> {
  private final GetPromotionUseCaseModule module;

  private final Provider<PromotionInfoRepository> repositoryProvider;

  public GetPromotionUseCaseModule_ProvideGetPromotionUseCaseFactory(GetPromotionUseCaseModule module,
      Provider<PromotionInfoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPromotionInfoUseCase get() {
    // Nothing is cached here: each call fetches the repository again and invokes the module method
    // again.
    return provideGetPromotionUseCase(module, repositoryProvider.get());
  }

  public static GetPromotionUseCaseModule_ProvideGetPromotionUseCaseFactory create(
      GetPromotionUseCaseModule module, Provider<PromotionInfoRepository> repositoryProvider) {
    return new GetPromotionUseCaseModule_ProvideGetPromotionUseCaseFactory(module, repositoryProvider);
  }

  public static GetPromotionInfoUseCase provideGetPromotionUseCase(GetPromotionUseCaseModule instance,
      PromotionInfoRepository repository) {
    // A null from the module becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPromotionUseCase(repository));
  }
}
