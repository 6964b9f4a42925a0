/*
 * Yields the following-list use case for Dagger on request. get() combines two stored
 * dependencies: it obtains a repository from the provider, then passes it with the module into the
 * static provide method. That method delegates construction to the module and throws if the module
 * returns null.
 */
package com.velbenor.cjmall.domain.purpledot.manager.following.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.manager.following.repository.PPDFollowingListRepository;
import com.velbenor.cjmall.domain.purpledot.manager.following.usecase.PPDFollowingListUseCase;

public final class PPDFollowingListUseCaseModule_ProvidePurpleDotFollowingListUseCaseFactory implements Factory {
  /**
   * Holds the module instance whose method builds the use case; it is shared by every get() on
   * this factory.
   */
  private final PPDFollowingListUseCaseModule module;

  private final Provider repositoryProvider;

  public PPDFollowingListUseCaseModule_ProvidePurpleDotFollowingListUseCaseFactory(
      PPDFollowingListUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static PPDFollowingListUseCaseModule_ProvidePurpleDotFollowingListUseCaseFactory create(
      PPDFollowingListUseCaseModule module,
      Provider repositoryProvider) {
    // Equivalent to the constructor, offered as a static entry point.
    return new PPDFollowingListUseCaseModule_ProvidePurpleDotFollowingListUseCaseFactory(module, repositoryProvider);
  }

  public static PPDFollowingListUseCase providePurpleDotFollowingListUseCase(
      PPDFollowingListUseCaseModule instance, PPDFollowingListRepository repository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return (PPDFollowingListUseCase)Preconditions.checkNotNullFromProvides(instance.providePurpleDotFollowingListUseCase(repository));
  }

  @Override
  public PPDFollowingListUseCase get() {
    // The provider is consulted on every call, so a repository is never held between calls, and a
    // mistyped provider fails at the cast.
    return providePurpleDotFollowingListUseCase(module, (PPDFollowingListRepository)repositoryProvider.get());
  }
}
