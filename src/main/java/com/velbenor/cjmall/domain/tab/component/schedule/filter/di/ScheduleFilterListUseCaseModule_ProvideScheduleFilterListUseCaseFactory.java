/*
 * Provides ScheduleFilterListUseCase instances. get asks the repository provider for a repository
 * and hands it, with the stored module, to the static provide method. That method calls the module
 * and rejects a null result. Both fields are final and set once, so one factory keeps using the
 * same module and provider.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.filter.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.schedule.filter.repository.ScheduleFilterListRepository;
import com.velbenor.cjmall.domain.tab.component.schedule.filter.usecase.ScheduleFilterListUseCase;

public final class ScheduleFilterListUseCaseModule_ProvideScheduleFilterListUseCaseFactory implements Factory<ScheduleFilterListUseCase> {
  private final ScheduleFilterListUseCaseModule module;

  private final Provider<ScheduleFilterListRepository> repositoryProvider;

  public ScheduleFilterListUseCaseModule_ProvideScheduleFilterListUseCaseFactory(
      ScheduleFilterListUseCaseModule module,
      Provider<ScheduleFilterListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static ScheduleFilterListUseCaseModule_ProvideScheduleFilterListUseCaseFactory create(
      ScheduleFilterListUseCaseModule module,
      Provider<ScheduleFilterListRepository> repositoryProvider) {
    return new ScheduleFilterListUseCaseModule_ProvideScheduleFilterListUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static so that code already holding a module and repository gets the same null-checked result
   * without a Provider.
   */
  public static ScheduleFilterListUseCase provideScheduleFilterListUseCase(
      ScheduleFilterListUseCaseModule instance, ScheduleFilterListRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideScheduleFilterListUseCase(repository));
  }

  @Override
  public ScheduleFilterListUseCase get() {
    // Runs the module method again on each call, so repeated calls share a result only if the
    // module reuses one.
    return provideScheduleFilterListUseCase(module, repositoryProvider.get());
  }
}
