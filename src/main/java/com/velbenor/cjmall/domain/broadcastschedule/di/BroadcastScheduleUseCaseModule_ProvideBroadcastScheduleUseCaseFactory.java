/*
 * Builds BroadcastScheduleUseCase objects for injection. The repository comes from a Provider, and
 * the module decides how the use case is built from it. The module and provider are fixed at
 * construction and shared by every later get() call.
 */
package com.velbenor.cjmall.domain.broadcastschedule.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.broadcastschedule.repository.BroadcastScheduleRepository;
import com.velbenor.cjmall.domain.broadcastschedule.usecase.BroadcastScheduleUseCase;

public final class BroadcastScheduleUseCaseModule_ProvideBroadcastScheduleUseCaseFactory implements Factory<BroadcastScheduleUseCase> {
  private final BroadcastScheduleUseCaseModule module;

  private final Provider<BroadcastScheduleRepository> repositoryProvider;

  public BroadcastScheduleUseCaseModule_ProvideBroadcastScheduleUseCaseFactory(
      BroadcastScheduleUseCaseModule module,
      Provider<BroadcastScheduleRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository is fetched before the module method runs because that method takes it as its
   * only argument. Nothing is kept between calls.
   */
  @Override
  public BroadcastScheduleUseCase get() {
    return provideBroadcastScheduleUseCase(module, repositoryProvider.get());
  }

  public static BroadcastScheduleUseCaseModule_ProvideBroadcastScheduleUseCaseFactory create(
      BroadcastScheduleUseCaseModule module,
      Provider<BroadcastScheduleRepository> repositoryProvider) {
    return new BroadcastScheduleUseCaseModule_ProvideBroadcastScheduleUseCaseFactory(module, repositoryProvider);
  }

  public static BroadcastScheduleUseCase provideBroadcastScheduleUseCase(
      BroadcastScheduleUseCaseModule module, BroadcastScheduleRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(module.provideBroadcastScheduleUseCase(repository));
  }
}
