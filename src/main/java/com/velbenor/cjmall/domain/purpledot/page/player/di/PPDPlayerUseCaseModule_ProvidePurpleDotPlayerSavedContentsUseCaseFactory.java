/*
 * Supplies a PPDGetPlayerSavedContentsListUseCase by handing a PPDPlayerRepository to the
 * PPDPlayerUseCaseModule's saved-contents method. It is built the same way as the account and
 * recommend player factories but calls a different module method. Calls run construct or create,
 * then get(). get() takes a fresh value from the repository provider and passes it through the
 * static provide method, which checks the module's result for null.
 */
package com.velbenor.cjmall.domain.purpledot.page.player.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.page.player.repository.PPDPlayerRepository;
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerSavedContentsListUseCase;

public final class PPDPlayerUseCaseModule_ProvidePurpleDotPlayerSavedContentsUseCaseFactory implements Factory {
  private final PPDPlayerUseCaseModule module;

  /**
   * Raw Provider, so its element type is only enforced by the cast in get().
   */
  private final Provider repositoryProvider;

  public PPDPlayerUseCaseModule_ProvidePurpleDotPlayerSavedContentsUseCaseFactory(
      PPDPlayerUseCaseModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDGetPlayerSavedContentsListUseCase get() {
    // Each call asks the provider again, so the repository's lifetime is set by the provider, not
    // by this factory.
    return providePurpleDotPlayerSavedContentsUseCase(module, (PPDPlayerRepository) repositoryProvider.get());
  }

  public static PPDPlayerUseCaseModule_ProvidePurpleDotPlayerSavedContentsUseCaseFactory create(
      PPDPlayerUseCaseModule module, Provider repositoryProvider) {
    return new PPDPlayerUseCaseModule_ProvidePurpleDotPlayerSavedContentsUseCaseFactory(module, repositoryProvider);
  }

  public static PPDGetPlayerSavedContentsListUseCase providePurpleDotPlayerSavedContentsUseCase(
      PPDPlayerUseCaseModule instance, PPDPlayerRepository repository) {
    // checkNotNullFromProvides turns a null use case from the module into a NullPointerException.
    return (PPDGetPlayerSavedContentsListUseCase) Preconditions.checkNotNullFromProvides(instance.providePurpleDotPlayerSavedContentsUseCase(repository));
  }
}
