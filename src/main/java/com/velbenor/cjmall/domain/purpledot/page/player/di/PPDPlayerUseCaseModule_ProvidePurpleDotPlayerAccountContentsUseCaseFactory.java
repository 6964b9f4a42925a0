/*
 * Provides a PPDGetPlayerAccountContentsListUseCase built from a PPDPlayerRepository by a
 * PPDPlayerUseCaseModule. The player recommend and saved factories in this package use the same
 * module and repository types. Each of those three factories calls a different module method. Here
 * get() fetches the repository, casts it and runs the static provide method. That method calls the
 * module and refuses a null result.
 */
package com.velbenor.cjmall.domain.purpledot.page.player.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.page.player.repository.PPDPlayerRepository;
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerAccountContentsListUseCase;

public final class PPDPlayerUseCaseModule_ProvidePurpleDotPlayerAccountContentsUseCaseFactory implements Factory {
  private final PPDPlayerUseCaseModule module;

  /**
   * Raw provider of the player repository; its output is only type-checked by the cast in get().
   */
  private final Provider repositoryProvider;

  public PPDPlayerUseCaseModule_ProvidePurpleDotPlayerAccountContentsUseCaseFactory(
      PPDPlayerUseCaseModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDGetPlayerAccountContentsListUseCase get() {
    // The repository is fetched on each call, not cached in this factory.
    return providePurpleDotPlayerAccountContentsUseCase(module, (PPDPlayerRepository) repositoryProvider.get());
  }

  public static PPDPlayerUseCaseModule_ProvidePurpleDotPlayerAccountContentsUseCaseFactory create(
      PPDPlayerUseCaseModule module, Provider repositoryProvider) {
    return new PPDPlayerUseCaseModule_ProvidePurpleDotPlayerAccountContentsUseCaseFactory(module, repositoryProvider);
  }

  public static PPDGetPlayerAccountContentsListUseCase providePurpleDotPlayerAccountContentsUseCase(
      PPDPlayerUseCaseModule instance, PPDPlayerRepository repository) {
    // A null from providePurpleDotPlayerAccountContentsUseCase raises a NullPointerException here
    // instead of being handed to callers.
    return (PPDGetPlayerAccountContentsListUseCase) Preconditions.checkNotNullFromProvides(instance.providePurpleDotPlayerAccountContentsUseCase(repository));
  }
}
