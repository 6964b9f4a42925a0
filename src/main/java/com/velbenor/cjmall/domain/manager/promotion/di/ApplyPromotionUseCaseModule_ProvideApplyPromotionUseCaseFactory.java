/*
 * Supplies ApplyPromotionUseCase objects to Dagger by pairing a module instance with a provider of
 * ApplyPromotionRepository. Each get() asks the provider for a repository and hands it, with the
 * module, to the static provide method, which calls the module's factory method and rejects a null
 * result.
 */
package com.velbenor.cjmall.domain.manager.promotion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.manager.promotion.repository.ApplyPromotionRepository;
import com.velbenor.cjmall.domain.manager.promotion.usecase.ApplyPromotionUseCase;

public final class ApplyPromotionUseCaseModule_ProvideApplyPromotionUseCaseFactory implements Factory<ApplyPromotionUseCase> {
  private final ApplyPromotionUseCaseModule module;

  /**
   * The provider is queried on every get() call rather than at construction, so the repository is
   * resolved only when a use case is requested.
   */
  private final Provider<ApplyPromotionRepository> repositoryProvider;

  public ApplyPromotionUseCaseModule_ProvideApplyPromotionUseCaseFactory(
      ApplyPromotionUseCaseModule module, Provider<ApplyPromotionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyPromotionUseCase get() {
    return provideApplyPromotionUseCase(module, repositoryProvider.get());
  }

  public static ApplyPromotionUseCaseModule_ProvideApplyPromotionUseCaseFactory create(
      ApplyPromotionUseCaseModule module, Provider<ApplyPromotionRepository> repositoryProvider) {
    return new ApplyPromotionUseCaseModule_ProvideApplyPromotionUseCaseFactory(module, repositoryProvider);
  }

  public static ApplyPromotionUseCase provideApplyPromotionUseCase(
      ApplyPromotionUseCaseModule instance, ApplyPromotionRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplyPromotionUseCase(repository));
  }
}
