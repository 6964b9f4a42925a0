package com.velbenor.cjmall.domain.purpledot.manager.bookmark.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository.PPDBookmarkListRepository;
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.usecase.PPDBookmarkListUseCase;

/**
 * Supplies a PPDBookmarkListUseCase. The repository is resolved only when get() runs, not at
 * construction.
 */
public final class PPDBookmarkListUseCaseModule_ProvidePurpleDotBookmarkListUseCaseFactory implements d_2 {
  private final PPDBookmarkListUseCaseModule module;

  private final a_2 repositoryProvider;

  public PPDBookmarkListUseCaseModule_ProvidePurpleDotBookmarkListUseCaseFactory(
      PPDBookmarkListUseCaseModule module,
      a_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Does the same as the constructor. Neither checks its arguments, so a null module or provider
   * shows up only at get().
   */
  public static PPDBookmarkListUseCaseModule_ProvidePurpleDotBookmarkListUseCaseFactory create(
      PPDBookmarkListUseCaseModule module,
      a_2 repositoryProvider) {
    return new PPDBookmarkListUseCaseModule_ProvidePurpleDotBookmarkListUseCaseFactory(module, repositoryProvider);
  }

  public static PPDBookmarkListUseCase providePurpleDotBookmarkListUseCase(
      PPDBookmarkListUseCaseModule instance, PPDBookmarkListRepository repository) {
    return (PPDBookmarkListUseCase)c_2.d(instance.providePurpleDotBookmarkListUseCase(repository));
  }

  @Override
  public PPDBookmarkListUseCase get() {
    // A provider that yields anything other than a PPDBookmarkListRepository fails here with a
    // ClassCastException.
    return providePurpleDotBookmarkListUseCase(module, (PPDBookmarkListRepository)repositoryProvider.get());
  }
}
