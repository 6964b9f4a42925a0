/*
 * Turns a ScheduleDateListRepository into a ScheduleDateListUseCase through the module's provide
 * method, fetching the repository only when get runs. The constructor and create just store the
 * module and provider. Neither is checked for null until get dereferences them.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.date.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.schedule.date.repository.ScheduleDateListRepository;
import com.velbenor.cjmall.domain.tab.component.schedule.date.usecase.ScheduleDateListUseCase;

public final class ScheduleDateListUseCaseModule_ProvideScheduleDateListUseCaseFactory implements Factory<ScheduleDateListUseCase> {
  private final ScheduleDateListUseCaseModule module;

  private final Provider<ScheduleDateListRepository> repositoryProvider;

  public ScheduleDateListUseCaseModule_ProvideScheduleDateListUseCaseFactory(
      ScheduleDateListUseCaseModule module,
      Provider<ScheduleDateListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static ScheduleDateListUseCaseModule_ProvideScheduleDateListUseCaseFactory create(
      ScheduleDateListUseCaseModule module,
      Provider<ScheduleDateListRepository> repositoryProvider) {
    return new ScheduleDateListUseCaseModule_ProvideScheduleDateListUseCaseFactory(module, repositoryProvider);
  }

  public static ScheduleDateListUseCase provideScheduleDateListUseCase(
      ScheduleDateListUseCaseModule instance, ScheduleDateListRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideScheduleDateListUseCase(repository));
  }

  @Override
  public ScheduleDateListUseCase get() {
    // Evaluates repositoryProvider.get() before calling the module, so a failing provider stops
    // the call before the module method runs. Each call returns whatever the module produces, with
    // no caching.
    return provideScheduleDateListUseCase(module, repositoryProvider.get());
  }
}
