/*
 * Resolves MBRD05AChatListUseCase for Dagger. Each get asks the stored provider for an
 * MBRD05AChatListRepository. The static provide method then feeds it to the stored module and
 * null-checks the result before returning it.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.repository.MBRD05AChatListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.usecase.MBRD05AChatListUseCase;

public final class MBRD05AChatListUseCaseModule_ProvideMBRD05AChatListUseCaseFactory implements Factory {
  private final MBRD05AChatListUseCaseModule module;

  /**
   * Raw Provider, so its value is cast in get; a different type ends in ClassCastException.
   */
  private final Provider repositoryProvider;

  public MBRD05AChatListUseCaseModule_ProvideMBRD05AChatListUseCaseFactory(
      MBRD05AChatListUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MBRD05AChatListUseCase get() {
    // Nothing is cached between calls, so repeated get calls reach the module each time.
    return provideMBRD05AChatListUseCase(module, (MBRD05AChatListRepository) repositoryProvider.get());
  }

  public static MBRD05AChatListUseCaseModule_ProvideMBRD05AChatListUseCaseFactory create(
      MBRD05AChatListUseCaseModule module,
      Provider repositoryProvider) {
    return new MBRD05AChatListUseCaseModule_ProvideMBRD05AChatListUseCaseFactory(module, repositoryProvider);
  }

  public static MBRD05AChatListUseCase provideMBRD05AChatListUseCase(
      MBRD05AChatListUseCaseModule instance, MBRD05AChatListRepository repository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return (MBRD05AChatListUseCase) Preconditions.checkNotNullFromProvides(instance.provideMBRD05AChatListUseCase(repository));
  }
}
