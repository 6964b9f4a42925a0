/*
 * Supplies LiveShowPIPDataUseCase instances to Dagger. It keeps a LiveShowPIPDataUseCaseModule and
 * a LiveShowPIPDataRepository provider; get() resolves the repository and delegates to the static
 * provide method, which calls the module and refuses a null result.
 */
package com.velbenor.cjmall.domain.mlc.pip.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.mlc.pip.repository.LiveShowPIPDataRepository;
import com.velbenor.cjmall.domain.mlc.pip.usecase.LiveShowPIPDataUseCase;

public final class LiveShowPIPDataUseCaseModule_ProvideLiveShowPIPDataUseCaseFactory implements Factory<LiveShowPIPDataUseCase> {
  private final LiveShowPIPDataUseCaseModule module;

  private final Provider<LiveShowPIPDataRepository> repositoryProvider;

  public LiveShowPIPDataUseCaseModule_ProvideLiveShowPIPDataUseCaseFactory(
      LiveShowPIPDataUseCaseModule module,
      Provider<LiveShowPIPDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveShowPIPDataUseCase get() {
    // Each call goes back to the provider and to the module, so this factory itself keeps no
    // instance.
    return provideLiveShowPIPDataUseCase(module, repositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; neither argument is validated here.
   */
  public static LiveShowPIPDataUseCaseModule_ProvideLiveShowPIPDataUseCaseFactory create(
      LiveShowPIPDataUseCaseModule module,
      Provider<LiveShowPIPDataRepository> repositoryProvider) {
    return new LiveShowPIPDataUseCaseModule_ProvideLiveShowPIPDataUseCaseFactory(module, repositoryProvider);
  }

  public static LiveShowPIPDataUseCase provideLiveShowPIPDataUseCase(
      LiveShowPIPDataUseCaseModule instance,
      LiveShowPIPDataRepository repository) {
    // A null use case from the module raises NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveShowPIPDataUseCase(repository));
  }
}
