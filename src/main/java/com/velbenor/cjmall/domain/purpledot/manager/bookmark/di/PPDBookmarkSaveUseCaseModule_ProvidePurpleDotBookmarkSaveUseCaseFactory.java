/*
 * Produces the bookmark-save use case for Dagger. A module and a repository provider are fixed at
 * construction. On every get(), the provider is queried, the repository is cast to its concrete
 * type and handed to the module through the static provide method, and a null product is rejected.
 */
package com.velbenor.cjmall.domain.purpledot.manager.bookmark.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository.PPDBookmarkSaveRepository;
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.usecase.PPDBookmarkSaveUseCase;

public final class PPDBookmarkSaveUseCaseModule_ProvidePurpleDotBookmarkSaveUseCaseFactory implements Factory {
  private final PPDBookmarkSaveUseCaseModule module;

  /**
   * Raw Provider, so the repository type is enforced only by the cast inside get().
   */
  private final Provider repositoryProvider;

  public PPDBookmarkSaveUseCaseModule_ProvidePurpleDotBookmarkSaveUseCaseFactory(
      PPDBookmarkSaveUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static PPDBookmarkSaveUseCaseModule_ProvidePurpleDotBookmarkSaveUseCaseFactory create(
      PPDBookmarkSaveUseCaseModule module,
      Provider repositoryProvider) {
    // Only wraps the constructor; a null argument is not caught until get() dereferences it.
    return new PPDBookmarkSaveUseCaseModule_ProvidePurpleDotBookmarkSaveUseCaseFactory(module, repositoryProvider);
  }

  public static PPDBookmarkSaveUseCase providePurpleDotBookmarkSaveUseCase(
      PPDBookmarkSaveUseCaseModule instance, PPDBookmarkSaveRepository repository) {
    // The static form lets callers supply their own module and repository directly, still with the
    // same null check.
    return (PPDBookmarkSaveUseCase)Preconditions.checkNotNullFromProvides(instance.providePurpleDotBookmarkSaveUseCase(repository));
  }

  @Override
  public PPDBookmarkSaveUseCase get() {
    // Builds anew on each call; any sharing of the use case has to come from the module or the
    // provider.
    return providePurpleDotBookmarkSaveUseCase(module, (PPDBookmarkSaveRepository)repositoryProvider.get());
  }
}
