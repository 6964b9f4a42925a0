/*
 * Supplies ScheduleOtherListUseCase by combining a stored module with a repository obtained from a
 * provider at call time. create and the constructor do nothing beyond storing references. get
 * performs the lookup and delegates to the static method, which throws NullPointerException when
 * the module yields null.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.other.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.schedule.other.repository.ScheduleOtherListRepository;
import com.velbenor.cjmall.domain.tab.component.schedule.other.usecase.ScheduleOtherListUseCase;

public final class ScheduleOtherListUseCaseModule_ProvideScheduleOtherListUseCaseFactory implements Factory<ScheduleOtherListUseCase> {
  /**
   * Never replaced after construction; a null module passed in fails only later, when get calls
   * its provide method.
   */
  private final ScheduleOtherListUseCaseModule module;

  private final Provider<ScheduleOtherListRepository> repositoryProvider;

  public ScheduleOtherListUseCaseModule_ProvideScheduleOtherListUseCaseFactory(
      ScheduleOtherListUseCaseModule module,
      Provider<ScheduleOtherListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static ScheduleOtherListUseCaseModule_ProvideScheduleOtherListUseCaseFactory create(
      ScheduleOtherListUseCaseModule module,
      Provider<ScheduleOtherListRepository> repositoryProvider) {
    return new ScheduleOtherListUseCaseModule_ProvideScheduleOtherListUseCaseFactory(module, repositoryProvider);
  }

  public static ScheduleOtherListUseCase provideScheduleOtherListUseCase(
      ScheduleOtherListUseCaseModule instance, ScheduleOtherListRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideScheduleOtherListUseCase(repository));
  }

  /**
   * As a Factory, this object can stand wherever a Provider of this use case is expected.
   */
  @Override
  public ScheduleOtherListUseCase get() {
    return provideScheduleOtherListUseCase(module, repositoryProvider.get());
  }
}
