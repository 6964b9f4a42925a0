package com.velbenor.cjmall.domain.purpledot.manager.following.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.purpledot.manager.following.repository.PPDFollowingSaveRepository;
import com.velbenor.cjmall.domain.purpledot.manager.following.usecase.PPDFollowingSaveUseCase;

/**
 * Supplies a PPDFollowingSaveUseCase. Looking up the repository is put off from construction until
 * each get() call.
 */
public final class PPDFollowingSaveUseCaseModule_ProvidePurpleDotFollowingSaveUseCaseFactory implements d_2 {
  private final PPDFollowingSaveUseCaseModule module;

  private final a_2 repositoryProvider;

  public PPDFollowingSaveUseCaseModule_ProvidePurpleDotFollowingSaveUseCaseFactory(
      PPDFollowingSaveUseCaseModule module,
      a_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static PPDFollowingSaveUseCaseModule_ProvidePurpleDotFollowingSaveUseCaseFactory create(
      PPDFollowingSaveUseCaseModule module,
      a_2 repositoryProvider) {
    return new PPDFollowingSaveUseCaseModule_ProvidePurpleDotFollowingSaveUseCaseFactory(module, repositoryProvider);
  }

  /**
   * A null instance throws a NullPointerException before c_2.d is reached.
   */
  public static PPDFollowingSaveUseCase providePurpleDotFollowingSaveUseCase(
      PPDFollowingSaveUseCaseModule instance, PPDFollowingSaveRepository repository) {
    return (PPDFollowingSaveUseCase)c_2.d(instance.providePurpleDotFollowingSaveUseCase(repository));
  }

  @Override
  public PPDFollowingSaveUseCase get() {
    // The cast fails with a ClassCastException if repositoryProvider yields anything but a
    // PPDFollowingSaveRepository.
    return providePurpleDotFollowingSaveUseCase(module, (PPDFollowingSaveRepository)repositoryProvider.get());
  }
}
