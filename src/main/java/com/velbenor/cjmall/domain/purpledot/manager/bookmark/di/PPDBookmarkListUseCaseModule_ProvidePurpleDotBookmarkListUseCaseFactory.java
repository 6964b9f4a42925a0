/*
 * Creates the bookmark-list use case whenever Dagger asks for one. The factory keeps a module and
 * a raw repository provider. Each get() fetches a fresh repository from that provider and routes
 * it through the static provide method, which lets the module build the use case and then
 * null-checks the result.
 */
package com.velbenor.cjmall.domain.purpledot.manager.bookmark.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository.PPDBookmarkListRepository;
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.usecase.PPDBookmarkListUseCase;

public final class PPDBookmarkListUseCaseModule_ProvidePurpleDotBookmarkListUseCaseFactory implements Factory {
  /**
   * The module's providePurpleDotBookmarkListUseCase does the real construction; this class adds
   * only the repository lookup and the null check.
   */
  private final PPDBookmarkListUseCaseModule module;

  private final Provider repositoryProvider;

  public PPDBookmarkListUseCaseModule_ProvidePurpleDotBookmarkListUseCaseFactory(
      PPDBookmarkListUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Same result as calling the constructor; neither argument is validated.
   */
  public static PPDBookmarkListUseCaseModule_ProvidePurpleDotBookmarkListUseCaseFactory create(
      PPDBookmarkListUseCaseModule module,
      Provider repositoryProvider) {
    return new PPDBookmarkListUseCaseModule_ProvidePurpleDotBookmarkListUseCaseFactory(module, repositoryProvider);
  }

  public static PPDBookmarkListUseCase providePurpleDotBookmarkListUseCase(
      PPDBookmarkListUseCaseModule instance, PPDBookmarkListRepository repository) {
    // A null from the module surfaces as NullPointerException here rather than later in the
    // caller.
    return (PPDBookmarkListUseCase)Preconditions.checkNotNullFromProvides(instance.providePurpleDotBookmarkListUseCase(repository));
  }

  @Override
  public PPDBookmarkListUseCase get() {
    // No instance is kept, so two get() calls invoke the provider and the module twice.
    return providePurpleDotBookmarkListUseCase(module, (PPDBookmarkListRepository)repositoryProvider.get());
  }
}
