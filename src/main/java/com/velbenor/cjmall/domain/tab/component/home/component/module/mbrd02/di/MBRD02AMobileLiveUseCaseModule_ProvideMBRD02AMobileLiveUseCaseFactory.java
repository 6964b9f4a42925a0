/*
 * Returns an MBRD02AMobileLiveUseCase from each get call. It takes a repository from the stored
 * provider and passes it to the stored module's provides method, whose result must not be null.
 * The factory holds no other state, and both fields are final.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.repository.MBRD02AMobileLiveRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.usecase.MBRD02AMobileLiveUseCase;

public final class MBRD02AMobileLiveUseCaseModule_ProvideMBRD02AMobileLiveUseCaseFactory implements Factory {
  private final MBRD02AMobileLiveUseCaseModule module;

  /**
   * Untyped, so the cast to MBRD02AMobileLiveRepository in get is where a wrong binding would
   * fail.
   */
  private final Provider repositoryProvider;

  public MBRD02AMobileLiveUseCaseModule_ProvideMBRD02AMobileLiveUseCaseFactory(
      MBRD02AMobileLiveUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MBRD02AMobileLiveUseCase get() {
    return provideMBRD02AMobileLiveUseCase(module, (MBRD02AMobileLiveRepository) repositoryProvider.get());
  }

  public static MBRD02AMobileLiveUseCaseModule_ProvideMBRD02AMobileLiveUseCaseFactory create(
      MBRD02AMobileLiveUseCaseModule module,
      Provider repositoryProvider) {
    // create and the constructor are interchangeable, and neither one checks its arguments.
    return new MBRD02AMobileLiveUseCaseModule_ProvideMBRD02AMobileLiveUseCaseFactory(module, repositoryProvider);
  }

  public static MBRD02AMobileLiveUseCase provideMBRD02AMobileLiveUseCase(
      MBRD02AMobileLiveUseCaseModule instance, MBRD02AMobileLiveRepository repository) {
    // A null result throws NullPointerException.
    return (MBRD02AMobileLiveUseCase) Preconditions.checkNotNullFromProvides(instance.provideMBRD02AMobileLiveUseCase(repository));
  }
}
