package com.velbenor.cjmall.domain.purpledot.page.player.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.purpledot.page.player.repository.PPDPlayerRepository;
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerRecommendContentListUseCase;

/**
 * Shares its module and repository types with the account and saved-contents factories; only the
 * module method called tells them apart.
 */
public final class PPDPlayerUseCaseModule_ProvidePurpleDotPlayerRecommendContentsUseCaseFactory implements d_2 {
  private final PPDPlayerUseCaseModule module;

  private final a_2 repositoryProvider;

  public PPDPlayerUseCaseModule_ProvidePurpleDotPlayerRecommendContentsUseCaseFactory(
      PPDPlayerUseCaseModule module, a_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDGetPlayerRecommendContentListUseCase get() {
    // A value from repositoryProvider that is not a PPDPlayerRepository throws ClassCastException
    // before the module is called.
    return providePurpleDotPlayerRecommendContentsUseCase(module, (PPDPlayerRepository) repositoryProvider.get());
  }

  public static PPDPlayerUseCaseModule_ProvidePurpleDotPlayerRecommendContentsUseCaseFactory create(
      PPDPlayerUseCaseModule module, a_2 repositoryProvider) {
    return new PPDPlayerUseCaseModule_ProvidePurpleDotPlayerRecommendContentsUseCaseFactory(module, repositoryProvider);
  }

  public static PPDGetPlayerRecommendContentListUseCase providePurpleDotPlayerRecommendContentsUseCase(
      PPDPlayerUseCaseModule instance, PPDPlayerRepository repository) {
    // Static entry point that needs no factory instance.
    return (PPDGetPlayerRecommendContentListUseCase) c_2.d(instance.providePurpleDotPlayerRecommendContentsUseCase(repository));
  }
}
