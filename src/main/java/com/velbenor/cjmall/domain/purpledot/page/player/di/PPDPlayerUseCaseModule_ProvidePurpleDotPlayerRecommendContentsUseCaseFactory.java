/*
 * Produces a PPDGetPlayerRecommendContentListUseCase from a PPDPlayerRepository via the
 * PPDPlayerUseCaseModule's recommend-contents method. It shares the module and repository types
 * with the account and saved player factories beside it. get() resolves the repository from the
 * provider and delegates to the static provide method. That method enforces a non-null result.
 * Nothing is resolved before get(), so the module and provider only need to exist by then.
 */
package com.velbenor.cjmall.domain.purpledot.page.player.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.page.player.repository.PPDPlayerRepository;
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerRecommendContentListUseCase;

public final class PPDPlayerUseCaseModule_ProvidePurpleDotPlayerRecommendContentsUseCaseFactory implements Factory {
  private final PPDPlayerUseCaseModule module;

  /**
   * Untyped Provider; get() casts the value it returns to PPDPlayerRepository.
   */
  private final Provider repositoryProvider;

  public PPDPlayerUseCaseModule_ProvidePurpleDotPlayerRecommendContentsUseCaseFactory(
      PPDPlayerUseCaseModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDGetPlayerRecommendContentListUseCase get() {
    // A provider returning something other than a PPDPlayerRepository fails in this cast with a
    // ClassCastException.
    return providePurpleDotPlayerRecommendContentsUseCase(module, (PPDPlayerRepository) repositoryProvider.get());
  }

  public static PPDPlayerUseCaseModule_ProvidePurpleDotPlayerRecommendContentsUseCaseFactory create(
      PPDPlayerUseCaseModule module, Provider repositoryProvider) {
    return new PPDPlayerUseCaseModule_ProvidePurpleDotPlayerRecommendContentsUseCaseFactory(module, repositoryProvider);
  }

  public static PPDGetPlayerRecommendContentListUseCase providePurpleDotPlayerRecommendContentsUseCase(
      PPDPlayerUseCaseModule instance, PPDPlayerRepository repository) {
    // Static, so usable without a factory instance; a null from the module's recommend-contents
    // method triggers a NullPointerException.
    return (PPDGetPlayerRecommendContentListUseCase) Preconditions.checkNotNullFromProvides(instance.providePurpleDotPlayerRecommendContentsUseCase(repository));
  }
}
