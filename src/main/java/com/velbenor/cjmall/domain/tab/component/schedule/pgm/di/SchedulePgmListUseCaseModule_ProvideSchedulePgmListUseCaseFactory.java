/*
 * Produces a SchedulePgmListUseCase on each get by resolving a SchedulePgmListRepository from its
 * provider and passing it through the stored module's provide method. The static provide method
 * carries the null check, so get and any direct caller follow the same rule: a null use case is
 * never returned.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.schedule.pgm.repository.SchedulePgmListRepository;
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.usecase.SchedulePgmListUseCase;

public final class SchedulePgmListUseCaseModule_ProvideSchedulePgmListUseCaseFactory implements Factory<SchedulePgmListUseCase> {
  private final SchedulePgmListUseCaseModule module;

  /**
   * Held as a Provider rather than a repository, so the lookup is deferred until get and repeated
   * on every call.
   */
  private final Provider<SchedulePgmListRepository> repositoryProvider;

  public SchedulePgmListUseCaseModule_ProvideSchedulePgmListUseCaseFactory(
      SchedulePgmListUseCaseModule module,
      Provider<SchedulePgmListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static SchedulePgmListUseCaseModule_ProvideSchedulePgmListUseCaseFactory create(
      SchedulePgmListUseCaseModule module,
      Provider<SchedulePgmListRepository> repositoryProvider) {
    return new SchedulePgmListUseCaseModule_ProvideSchedulePgmListUseCaseFactory(module, repositoryProvider);
  }

  public static SchedulePgmListUseCase provideSchedulePgmListUseCase(
      SchedulePgmListUseCaseModule instance, SchedulePgmListRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideSchedulePgmListUseCase(repository));
  }

  @Override
  public SchedulePgmListUseCase get() {
    return provideSchedulePgmListUseCase(module, repositoryProvider.get());
  }
}
