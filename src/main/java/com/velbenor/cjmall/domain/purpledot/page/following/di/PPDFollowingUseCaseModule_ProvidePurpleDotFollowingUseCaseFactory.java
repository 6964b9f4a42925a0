/*
 * Produces a PPDFollowingUseCase for the injection graph from a PPDFollowingRepository. get()
 * pulls the repository from its provider and passes it through the static provide method. That
 * method asks the module to build the use case and forbids a null result. The factory holds only
 * the module and the provider and does no work until get() is called.
 */
package com.velbenor.cjmall.domain.purpledot.page.following.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingRepository;
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingUseCase;

public final class PPDFollowingUseCaseModule_ProvidePurpleDotFollowingUseCaseFactory implements Factory {
  private final PPDFollowingUseCaseModule module;

  /**
   * Untyped provider; get() casts its output to PPDFollowingRepository.
   */
  private final Provider repositoryProvider;

  public PPDFollowingUseCaseModule_ProvidePurpleDotFollowingUseCaseFactory(
      PPDFollowingUseCaseModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDFollowingUseCase get() {
    // A wrong-typed repository from the provider fails in this cast with a ClassCastException
    // rather than later inside the use case.
    return providePurpleDotFollowingUseCase(module, (PPDFollowingRepository) repositoryProvider.get());
  }

  public static PPDFollowingUseCaseModule_ProvidePurpleDotFollowingUseCaseFactory create(
      PPDFollowingUseCaseModule module, Provider repositoryProvider) {
    return new PPDFollowingUseCaseModule_ProvidePurpleDotFollowingUseCaseFactory(module, repositoryProvider);
  }

  public static PPDFollowingUseCase providePurpleDotFollowingUseCase(
      PPDFollowingUseCaseModule instance, PPDFollowingRepository repository) {
    // Null from the module method is turned into a NullPointerException here.
    return (PPDFollowingUseCase) Preconditions.checkNotNullFromProvides(instance.providePurpleDotFollowingUseCase(repository));
  }
}
