/*
 * Produces a TimeStampUseCase by fetching a TimeStampRepository from its provider and passing it
 * to TimeStampUseCaseModule, with a non-null check on the result.
 */
package com.velbenor.cjmall.domain.common.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.common.repository.TimeStampRepository;
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase;

public final class TimeStampUseCaseModule_ProvideTimeStampUseCaseFactory implements Factory<TimeStampUseCase> {
  private final TimeStampUseCaseModule module;

  private final Provider<TimeStampRepository> repositoryProvider;

  public TimeStampUseCaseModule_ProvideTimeStampUseCaseFactory(TimeStampUseCaseModule module,
      Provider<TimeStampRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TimeStampUseCase get() {
    return provideTimeStampUseCase(module, repositoryProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same two arguments. It only wraps them
   * and does no lookup until get() is called.
   */
  public static TimeStampUseCaseModule_ProvideTimeStampUseCaseFactory create(
      TimeStampUseCaseModule module, Provider<TimeStampRepository> repositoryProvider) {
    return new TimeStampUseCaseModule_ProvideTimeStampUseCaseFactory(module, repositoryProvider);
  }

  public static TimeStampUseCase provideTimeStampUseCase(TimeStampUseCaseModule module,
      TimeStampRepository repository) {
    // Callers that already have a repository can use this without a factory instance. A null
    // result ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTimeStampUseCase(repository));
  }
}
