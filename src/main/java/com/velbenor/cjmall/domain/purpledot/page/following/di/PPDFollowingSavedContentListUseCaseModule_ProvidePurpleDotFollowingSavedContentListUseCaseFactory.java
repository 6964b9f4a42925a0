/*
 * Builds a PPDFollowingSavedContentListUseCase from a PPDFollowingSavedContentListRepository
 * through the module's provide method. Each call to get() resolves the repository from its
 * provider and passes it to the static provide method. That method invokes the module instance and
 * checks the result for null. State is limited to the two final references set at construction,
 * and the order is always create or construct, then get.
 */
package com.velbenor.cjmall.domain.purpledot.page.following.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingSavedContentListRepository;
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingSavedContentListUseCase;

public final class PPDFollowingSavedContentListUseCaseModule_ProvidePurpleDotFollowingSavedContentListUseCaseFactory implements Factory {
  private final PPDFollowingSavedContentListUseCaseModule module;

  /**
   * Raw Provider: nothing checks its element type until the cast in get().
   */
  private final Provider repositoryProvider;

  public PPDFollowingSavedContentListUseCaseModule_ProvidePurpleDotFollowingSavedContentListUseCaseFactory(
      PPDFollowingSavedContentListUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDFollowingSavedContentListUseCase get() {
    // The repository is looked up per call rather than stored, so the lifetime of the returned use
    // case's repository is decided by the provider, not by this factory.
    return providePurpleDotFollowingSavedContentListUseCase(module, (PPDFollowingSavedContentListRepository) repositoryProvider.get());
  }

  public static PPDFollowingSavedContentListUseCaseModule_ProvidePurpleDotFollowingSavedContentListUseCaseFactory create(
      PPDFollowingSavedContentListUseCaseModule module,
      Provider repositoryProvider) {
    return new PPDFollowingSavedContentListUseCaseModule_ProvidePurpleDotFollowingSavedContentListUseCaseFactory(module, repositoryProvider);
  }

  public static PPDFollowingSavedContentListUseCase providePurpleDotFollowingSavedContentListUseCase(
      PPDFollowingSavedContentListUseCaseModule instance,
      PPDFollowingSavedContentListRepository repository) {
    // Being static, this method can also be called with a module and repository directly, without
    // a factory; a null from the module still ends in a NullPointerException here.
    return (PPDFollowingSavedContentListUseCase) Preconditions.checkNotNullFromProvides(instance.providePurpleDotFollowingSavedContentListUseCase(repository));
  }
}
