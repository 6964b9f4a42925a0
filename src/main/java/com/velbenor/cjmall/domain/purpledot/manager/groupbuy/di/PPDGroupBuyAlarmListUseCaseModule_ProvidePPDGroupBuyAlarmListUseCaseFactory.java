package com.velbenor.cjmall.domain.purpledot.manager.groupbuy.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.repository.PPDGroupBuyAlarmListRepository;
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.usecase.PPDGetGroupBuyAlarmListUseCase;

/**
 * Supplies a PPDGetGroupBuyAlarmListUseCase. The module and method names leave out the "Get" that
 * the returned type carries.
 */
public final class PPDGroupBuyAlarmListUseCaseModule_ProvidePPDGroupBuyAlarmListUseCaseFactory implements d_2 {
  private final PPDGroupBuyAlarmListUseCaseModule module;

  private final a_2 repositoryProvider;

  public PPDGroupBuyAlarmListUseCaseModule_ProvidePPDGroupBuyAlarmListUseCaseFactory(
      PPDGroupBuyAlarmListUseCaseModule module,
      a_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static PPDGroupBuyAlarmListUseCaseModule_ProvidePPDGroupBuyAlarmListUseCaseFactory create(
      PPDGroupBuyAlarmListUseCaseModule module,
      a_2 repositoryProvider) {
    return new PPDGroupBuyAlarmListUseCaseModule_ProvidePPDGroupBuyAlarmListUseCaseFactory(module, repositoryProvider);
  }

  /**
   * This static form accepts a repository supplied by hand. The module method's result passes
   * through c_2.d before the cast.
   */
  public static PPDGetGroupBuyAlarmListUseCase providePPDGroupBuyAlarmListUseCase(
      PPDGroupBuyAlarmListUseCaseModule instance, PPDGroupBuyAlarmListRepository repository) {
    return (PPDGetGroupBuyAlarmListUseCase)c_2.d(instance.providePPDGroupBuyAlarmListUseCase(repository));
  }

  @Override
  public PPDGetGroupBuyAlarmListUseCase get() {
    // Every call fetches the repository again and reruns the module method, so whether instances
    // are shared depends on the provider and the module.
    return providePPDGroupBuyAlarmListUseCase(module, (PPDGroupBuyAlarmListRepository)repositoryProvider.get());
  }
}
