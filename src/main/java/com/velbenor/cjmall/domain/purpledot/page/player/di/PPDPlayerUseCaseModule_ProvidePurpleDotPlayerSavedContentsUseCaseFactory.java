package com.velbenor.cjmall.domain.purpledot.page.player.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.purpledot.page.player.repository.PPDPlayerRepository;
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerSavedContentsListUseCase;

/**
 * Differs from the other player factories only in calling
 * providePurpleDotPlayerSavedContentsUseCase and in its return type.
 */
public final class PPDPlayerUseCaseModule_ProvidePurpleDotPlayerSavedContentsUseCaseFactory implements d_2 {
  private final PPDPlayerUseCaseModule module;

  private final a_2 repositoryProvider;

  public PPDPlayerUseCaseModule_ProvidePurpleDotPlayerSavedContentsUseCaseFactory(
      PPDPlayerUseCaseModule module, a_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDGetPlayerSavedContentsListUseCase get() {
    // Resolves the repository on every call instead of keeping one, so the module gets whatever
    // the source yields at that moment.
    return providePurpleDotPlayerSavedContentsUseCase(module, (PPDPlayerRepository) repositoryProvider.get());
  }

  public static PPDPlayerUseCaseModule_ProvidePurpleDotPlayerSavedContentsUseCaseFactory create(
      PPDPlayerUseCaseModule module, a_2 repositoryProvider) {
    return new PPDPlayerUseCaseModule_ProvidePurpleDotPlayerSavedContentsUseCaseFactory(module, repositoryProvider);
  }

  public static PPDGetPlayerSavedContentsListUseCase providePurpleDotPlayerSavedContentsUseCase(
      PPDPlayerUseCaseModule instance, PPDPlayerRepository repository) {
    // A null instance throws NullPointerException.
    return (PPDGetPlayerSavedContentsListUseCase) c_2.d(instance.providePurpleDotPlayerSavedContentsUseCase(repository));
  }
}
