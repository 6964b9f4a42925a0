/*
 * Supplies a BroadcastScheduleRepository to Dagger by calling provideBroadcastLiveRepository on a
 * BroadcastScheduleRepositoryModule with a BroadcastScheduleRemoteDataSource. get() pulls the data
 * source from remoteProvider and hands it, with the stored module, to the static method, which
 * rejects a null repository.
 */
package com.velbenor.cjmall.data.broadcastschedule.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.broadcastschedule.datasource.BroadcastScheduleRemoteDataSource;
import com.velbenor.cjmall.domain.broadcastschedule.repository.BroadcastScheduleRepository;

public final class BroadcastScheduleRepositoryModule_ProvideBroadcastLiveRepositoryFactory implements Factory {
  private final BroadcastScheduleRepositoryModule module;

  private final Provider remoteProvider;

  public BroadcastScheduleRepositoryModule_ProvideBroadcastLiveRepositoryFactory(
      BroadcastScheduleRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  public static BroadcastScheduleRepositoryModule_ProvideBroadcastLiveRepositoryFactory create(
      BroadcastScheduleRepositoryModule module,
      Provider remoteProvider) {
    return new BroadcastScheduleRepositoryModule_ProvideBroadcastLiveRepositoryFactory(module, remoteProvider);
  }

  /**
   * Usable without a factory instance. checkNotNull throws NullPointerException when the module
   * returns null, so a null repository is never handed out.
   */
  public static BroadcastScheduleRepository provideBroadcastLiveRepository(
      BroadcastScheduleRepositoryModule instance,
      BroadcastScheduleRemoteDataSource remote) {
    return (BroadcastScheduleRepository) Preconditions.checkNotNull(instance.provideBroadcastLiveRepository(remote));
  }

  @Override
  public BroadcastScheduleRepository get() {
    // The provider is queried on each call, so the factory itself keeps no repository between
    // calls.
    return provideBroadcastLiveRepository(module, (BroadcastScheduleRemoteDataSource) remoteProvider.get());
  }
}
