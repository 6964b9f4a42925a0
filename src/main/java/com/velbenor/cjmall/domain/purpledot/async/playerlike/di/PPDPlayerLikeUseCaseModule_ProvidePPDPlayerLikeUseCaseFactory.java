/*
 * Produces PPDPlayerLikeUseCase objects on demand: get takes a PPDPlayerLikeRepository from the
 * injected Provider and passes it, with the stored module, to providePPDPlayerLikeUseCase. The
 * static method calls the module and checks the result for null. No state changes after
 * construction, and no instance is kept between calls.
 */
package com.velbenor.cjmall.domain.purpledot.async.playerlike.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.async.playerlike.repository.PPDPlayerLikeRepository;
import com.velbenor.cjmall.domain.purpledot.async.playerlike.usecase.PPDPlayerLikeUseCase;

public final class PPDPlayerLikeUseCaseModule_ProvidePPDPlayerLikeUseCaseFactory implements Factory<PPDPlayerLikeUseCase> {
  private final PPDPlayerLikeUseCaseModule module;

  private final Provider<PPDPlayerLikeRepository> repositoryProvider;

  /**
   * Stores both dependencies as given; neither is checked for null here, so a null module or
   * provider shows up only when get runs.
   */
  public PPDPlayerLikeUseCaseModule_ProvidePPDPlayerLikeUseCaseFactory(
      PPDPlayerLikeUseCaseModule module,
      Provider<PPDPlayerLikeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDPlayerLikeUseCase get() {
    return providePPDPlayerLikeUseCase(module, repositoryProvider.get());
  }

  public static PPDPlayerLikeUseCaseModule_ProvidePPDPlayerLikeUseCaseFactory create(
      PPDPlayerLikeUseCaseModule module,
      Provider<PPDPlayerLikeRepository> repositoryProvider) {
    return new PPDPlayerLikeUseCaseModule_ProvidePPDPlayerLikeUseCaseFactory(module, repositoryProvider);
  }

  public static PPDPlayerLikeUseCase providePPDPlayerLikeUseCase(
      PPDPlayerLikeUseCaseModule instance, PPDPlayerLikeRepository repository) {
    // Null check on the module's return value; a null becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.providePPDPlayerLikeUseCase(repository));
  }
}
