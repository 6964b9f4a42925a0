/*
 * Supplies a BroadcastLiveUseCase on demand: it takes a BroadcastLiveRepository from the stored
 * provider and hands it to the module's provide method. get() and the static
 * provideBroadcastLiveUseCase share one path, so a caller that already holds a repository can skip
 * the provider.
 */
package com.velbenor.cjmall.domain.broadcast.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.broadcast.repository.BroadcastLiveRepository;
import com.velbenor.cjmall.domain.broadcast.usecase.BroadcastLiveUseCase;

public final class BroadcastLiveUseCaseModule_ProvideBroadcastLiveUseCaseFactory implements Factory<BroadcastLiveUseCase> {
  private final BroadcastLiveUseCaseModule module;

  private final Provider<BroadcastLiveRepository> repositoryProvider;

  public BroadcastLiveUseCaseModule_ProvideBroadcastLiveUseCaseFactory(
      BroadcastLiveUseCaseModule module, Provider<BroadcastLiveRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Caches nothing. Each call asks repositoryProvider again and reruns the module method, so any
   * reuse of instances depends on the provider and the module.
   */
  @Override
  public BroadcastLiveUseCase get() {
    return provideBroadcastLiveUseCase(module, repositoryProvider.get());
  }

  public static BroadcastLiveUseCaseModule_ProvideBroadcastLiveUseCaseFactory create(
      BroadcastLiveUseCaseModule module, Provider<BroadcastLiveRepository> repositoryProvider) {
    return new BroadcastLiveUseCaseModule_ProvideBroadcastLiveUseCaseFactory(module, repositoryProvider);
  }

  public static BroadcastLiveUseCase provideBroadcastLiveUseCase(BroadcastLiveUseCaseModule module,
      BroadcastLiveRepository repository) {
    // If the module returns null, this throws a NullPointerException here, so null never reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.provideBroadcastLiveUseCase(repository));
  }
}
