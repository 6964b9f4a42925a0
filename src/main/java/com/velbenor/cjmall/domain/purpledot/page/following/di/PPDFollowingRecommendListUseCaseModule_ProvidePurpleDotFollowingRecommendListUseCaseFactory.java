/*
 * Supplies a PPDFollowingRecommendListUseCase by passing a repository to a module method. get()
 * takes a repository from repositoryProvider and passes it, with the stored module, to the static
 * provide method. That method calls the module and rejects a null result. The constructor and
 * create() only store the two collaborators, so no repository is fetched until get() runs.
 */
package com.velbenor.cjmall.domain.purpledot.page.following.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingRecommendListRepository;
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingRecommendListUseCase;

public final class PPDFollowingRecommendListUseCaseModule_ProvidePurpleDotFollowingRecommendListUseCaseFactory implements Factory {
  private final PPDFollowingRecommendListUseCaseModule module;

  /**
   * The Provider has no type argument, so get() must cast its result; a provider that yields any
   * other type fails in get() with a ClassCastException.
   */
  private final Provider repositoryProvider;

  public PPDFollowingRecommendListUseCaseModule_ProvidePurpleDotFollowingRecommendListUseCaseFactory(
      PPDFollowingRecommendListUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDFollowingRecommendListUseCase get() {
    // The provider is asked again on every call, so each use case gets whatever repository
    // instance the provider hands out at that moment.
    return providePurpleDotFollowingRecommendListUseCase(module, (PPDFollowingRecommendListRepository) repositoryProvider.get());
  }

  public static PPDFollowingRecommendListUseCaseModule_ProvidePurpleDotFollowingRecommendListUseCaseFactory create(
      PPDFollowingRecommendListUseCaseModule module,
      Provider repositoryProvider) {
    return new PPDFollowingRecommendListUseCaseModule_ProvidePurpleDotFollowingRecommendListUseCaseFactory(module, repositoryProvider);
  }

  public static PPDFollowingRecommendListUseCase providePurpleDotFollowingRecommendListUseCase(
      PPDFollowingRecommendListUseCaseModule instance,
      PPDFollowingRecommendListRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null use case never reaches callers.
    return (PPDFollowingRecommendListUseCase) Preconditions.checkNotNullFromProvides(instance.providePurpleDotFollowingRecommendListUseCase(repository));
  }
}
