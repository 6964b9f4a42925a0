/*
 * Dagger factory for PPDRecommendUseCase. Each get call asks repositoryProvider for a
 * PPDRecommendRepository and routes it through the static providePurpleDotRecommendUseCase. That
 * method lets the stored PPDRecommendUseCaseModule build the use case, then requires the result to
 * be non-null. The factory holds only its two final references and keeps no built instance.
 */
package com.velbenor.cjmall.domain.purpledot.async.recommend.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.async.recommend.repository.PPDRecommendRepository;
import com.velbenor.cjmall.domain.purpledot.async.recommend.usecase.PPDRecommendUseCase;

public final class PPDRecommendUseCaseModule_ProvidePurpleDotRecommendUseCaseFactory implements Factory<PPDRecommendUseCase> {
  private final PPDRecommendUseCaseModule module;

  private final Provider<PPDRecommendRepository> repositoryProvider;

  public PPDRecommendUseCaseModule_ProvidePurpleDotRecommendUseCaseFactory(
      PPDRecommendUseCaseModule module,
      Provider<PPDRecommendRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDRecommendUseCase get() {
    return providePurpleDotRecommendUseCase(module, repositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it reuses no factory, and each call
   * allocates a new one.
   */
  public static PPDRecommendUseCaseModule_ProvidePurpleDotRecommendUseCaseFactory create(
      PPDRecommendUseCaseModule module,
      Provider<PPDRecommendRepository> repositoryProvider) {
    return new PPDRecommendUseCaseModule_ProvidePurpleDotRecommendUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Usable without a factory instance when a repository is already at hand; the module instance
   * must not be null, since its method is called directly.
   */
  public static PPDRecommendUseCase providePurpleDotRecommendUseCase(PPDRecommendUseCaseModule instance,
      PPDRecommendRepository repository) {
    return Preconditions.checkNotNull(instance.providePurpleDotRecommendUseCase(repository));
  }
}
