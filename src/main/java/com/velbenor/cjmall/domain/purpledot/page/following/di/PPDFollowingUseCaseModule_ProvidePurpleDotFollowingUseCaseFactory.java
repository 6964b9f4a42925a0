package com.velbenor.cjmall.domain.purpledot.page.following.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingRepository;
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingUseCase;

/**
 * The constructor stores both arguments without checks, so a null only shows up when get() runs.
 */
public final class PPDFollowingUseCaseModule_ProvidePurpleDotFollowingUseCaseFactory implements d_2 {
  private final PPDFollowingUseCaseModule module;

  private final a_2 repositoryProvider;

  public PPDFollowingUseCaseModule_ProvidePurpleDotFollowingUseCaseFactory(
      PPDFollowingUseCaseModule module, a_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDFollowingUseCase get() {
    // The repository is resolved before the module method runs, and a value of the wrong type
    // throws ClassCastException.
    return providePurpleDotFollowingUseCase(module, (PPDFollowingRepository) repositoryProvider.get());
  }

  public static PPDFollowingUseCaseModule_ProvidePurpleDotFollowingUseCaseFactory create(
      PPDFollowingUseCaseModule module, a_2 repositoryProvider) {
    return new PPDFollowingUseCaseModule_ProvidePurpleDotFollowingUseCaseFactory(module, repositoryProvider);
  }

  public static PPDFollowingUseCase providePurpleDotFollowingUseCase(
      PPDFollowingUseCaseModule instance, PPDFollowingRepository repository) {
    return (PPDFollowingUseCase) c_2.d(instance.providePurpleDotFollowingUseCase(repository));
  }
}
