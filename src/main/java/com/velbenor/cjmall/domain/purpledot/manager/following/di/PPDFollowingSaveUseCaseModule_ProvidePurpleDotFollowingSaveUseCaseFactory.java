/*
 * Makes the following-save use case available to Dagger. The factory stores a module and a raw
 * repository provider. Each get() draws a repository, casts it, and hands it with the module to
 * the static provide method, which asks the module for the use case and fails fast on null.
 */
package com.velbenor.cjmall.domain.purpledot.manager.following.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.manager.following.repository.PPDFollowingSaveRepository;
import com.velbenor.cjmall.domain.purpledot.manager.following.usecase.PPDFollowingSaveUseCase;

public final class PPDFollowingSaveUseCaseModule_ProvidePurpleDotFollowingSaveUseCaseFactory implements Factory {
  private final PPDFollowingSaveUseCaseModule module;

  /**
   * Untyped Provider; the only type check on what it returns is the cast in get().
   */
  private final Provider repositoryProvider;

  /**
   * Assigns fields only; it does not check either argument for null.
   */
  public PPDFollowingSaveUseCaseModule_ProvidePurpleDotFollowingSaveUseCaseFactory(
      PPDFollowingSaveUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static PPDFollowingSaveUseCaseModule_ProvidePurpleDotFollowingSaveUseCaseFactory create(
      PPDFollowingSaveUseCaseModule module,
      Provider repositoryProvider) {
    return new PPDFollowingSaveUseCaseModule_ProvidePurpleDotFollowingSaveUseCaseFactory(module, repositoryProvider);
  }

  public static PPDFollowingSaveUseCase providePurpleDotFollowingSaveUseCase(
      PPDFollowingSaveUseCaseModule instance, PPDFollowingSaveRepository repository) {
    // Wrapping the module call in checkNotNullFromProvides guarantees a non-null return or a
    // NullPointerException.
    return (PPDFollowingSaveUseCase)Preconditions.checkNotNullFromProvides(instance.providePurpleDotFollowingSaveUseCase(repository));
  }

  @Override
  public PPDFollowingSaveUseCase get() {
    // Nothing is stored, so each call re-runs the provider and the module method.
    return providePurpleDotFollowingSaveUseCase(module, (PPDFollowingSaveRepository)repositoryProvider.get());
  }
}
