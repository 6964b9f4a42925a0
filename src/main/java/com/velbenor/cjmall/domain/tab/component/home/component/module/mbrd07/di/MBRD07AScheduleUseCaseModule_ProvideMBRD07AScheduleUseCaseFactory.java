/*
 * Returns an MBRD07AScheduleListUseCase from each get by drawing an MBRD07AScheduleRepository from
 * the held provider and passing it to the held module's provideMBRD07AScheduleUseCase. The static
 * provide method makes that module call and null-checks its result, so it works without a factory
 * instance.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.repository.MBRD07AScheduleRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.usecase.MBRD07AScheduleListUseCase;

public final class MBRD07AScheduleUseCaseModule_ProvideMBRD07AScheduleUseCaseFactory implements Factory {
  private final MBRD07AScheduleUseCaseModule module;

  /**
   * Raw Provider; the cast in get to MBRD07AScheduleRepository fails with ClassCastException if
   * the binding supplies another type.
   */
  private final Provider repositoryProvider;

  public MBRD07AScheduleUseCaseModule_ProvideMBRD07AScheduleUseCaseFactory(
      MBRD07AScheduleUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MBRD07AScheduleListUseCase get() {
    return provideMBRD07AScheduleUseCase(module, (MBRD07AScheduleRepository) repositoryProvider.get());
  }

  public static MBRD07AScheduleUseCaseModule_ProvideMBRD07AScheduleUseCaseFactory create(
      MBRD07AScheduleUseCaseModule module,
      Provider repositoryProvider) {
    return new MBRD07AScheduleUseCaseModule_ProvideMBRD07AScheduleUseCaseFactory(module, repositoryProvider);
  }

  public static MBRD07AScheduleListUseCase provideMBRD07AScheduleUseCase(
      MBRD07AScheduleUseCaseModule instance, MBRD07AScheduleRepository repository) {
    // A null from the module raises NullPointerException here.
    return (MBRD07AScheduleListUseCase) Preconditions.checkNotNullFromProvides(instance.provideMBRD07AScheduleUseCase(repository));
  }
}
