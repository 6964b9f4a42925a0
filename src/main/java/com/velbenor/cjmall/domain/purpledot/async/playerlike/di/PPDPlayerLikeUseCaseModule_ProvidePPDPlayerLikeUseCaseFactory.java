package com.velbenor.cjmall.domain.purpledot.async.playerlike.di;

import inject.NullChecker;
import inject.Factory;

import provider.Provider2;

import com.velbenor.cjmall.domain.purpledot.async.playerlike.repository.PPDPlayerLikeRepository;
import com.velbenor.cjmall.domain.purpledot.async.playerlike.usecase.PPDPlayerLikeUseCase;

/**
 * Holds only the module and the provider; no use case is kept, so each get() goes back to the
 * module method.
 */
public final class PPDPlayerLikeUseCaseModule_ProvidePPDPlayerLikeUseCaseFactory implements Factory<PPDPlayerLikeUseCase> {
  private final PPDPlayerLikeUseCaseModule module;

  private final Provider2<PPDPlayerLikeRepository> repositoryProvider;

  /**
   * Both references are stored unchecked, so a null module or provider fails only at get(), with a
   * NullPointerException.
   */
  public PPDPlayerLikeUseCaseModule_ProvidePPDPlayerLikeUseCaseFactory(
      PPDPlayerLikeUseCaseModule module,
      Provider2<PPDPlayerLikeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDPlayerLikeUseCase get() {
    return providePPDPlayerLikeUseCase(module, repositoryProvider.get());
  }

  public static PPDPlayerLikeUseCaseModule_ProvidePPDPlayerLikeUseCaseFactory create(
      PPDPlayerLikeUseCaseModule module,
      Provider2<PPDPlayerLikeRepository> repositoryProvider) {
    return new PPDPlayerLikeUseCaseModule_ProvidePPDPlayerLikeUseCaseFactory(module, repositoryProvider);
  }

  public static PPDPlayerLikeUseCase providePPDPlayerLikeUseCase(
      PPDPlayerLikeUseCaseModule instance, PPDPlayerLikeRepository repository) {
    return NullChecker.checkNotNull(instance.providePPDPlayerLikeUseCase(repository));
  }
}
