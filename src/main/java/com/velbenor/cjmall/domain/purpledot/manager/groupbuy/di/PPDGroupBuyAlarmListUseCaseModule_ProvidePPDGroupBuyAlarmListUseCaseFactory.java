/*
 * Supplies the group-buy alarm list use case, typed PPDGetGroupBuyAlarmListUseCase, when Dagger
 * requests it. A module and a repository provider are kept from construction. get() takes a
 * repository from the provider and passes it to the static provide method, which asks the module
 * to build the use case and throws on a null result.
 */
package com.velbenor.cjmall.domain.purpledot.manager.groupbuy.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.repository.PPDGroupBuyAlarmListRepository;
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.usecase.PPDGetGroupBuyAlarmListUseCase;

public final class PPDGroupBuyAlarmListUseCaseModule_ProvidePPDGroupBuyAlarmListUseCaseFactory implements Factory {
  private final PPDGroupBuyAlarmListUseCaseModule module;

  /**
   * Raw Provider expected to yield a PPDGroupBuyAlarmListRepository; anything else fails at the
   * cast in get().
   */
  private final Provider repositoryProvider;

  public PPDGroupBuyAlarmListUseCaseModule_ProvidePPDGroupBuyAlarmListUseCaseFactory(
      PPDGroupBuyAlarmListUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static counterpart of the constructor; arguments are stored as given.
   */
  public static PPDGroupBuyAlarmListUseCaseModule_ProvidePPDGroupBuyAlarmListUseCaseFactory create(
      PPDGroupBuyAlarmListUseCaseModule module,
      Provider repositoryProvider) {
    return new PPDGroupBuyAlarmListUseCaseModule_ProvidePPDGroupBuyAlarmListUseCaseFactory(module, repositoryProvider);
  }

  public static PPDGetGroupBuyAlarmListUseCase providePPDGroupBuyAlarmListUseCase(
      PPDGroupBuyAlarmListUseCaseModule instance, PPDGroupBuyAlarmListRepository repository) {
    // The declared return type differs from the method name, and the cast matches that type; a
    // null from the module raises NullPointerException.
    return (PPDGetGroupBuyAlarmListUseCase)Preconditions.checkNotNullFromProvides(instance.providePPDGroupBuyAlarmListUseCase(repository));
  }

  @Override
  public PPDGetGroupBuyAlarmListUseCase get() {
    // Each call fetches the repository and builds through the module again; this factory holds no
    // result.
    return providePPDGroupBuyAlarmListUseCase(module, (PPDGroupBuyAlarmListRepository)repositoryProvider.get());
  }
}
