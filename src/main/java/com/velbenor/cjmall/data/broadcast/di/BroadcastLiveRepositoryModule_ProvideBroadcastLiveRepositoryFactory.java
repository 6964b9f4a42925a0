/*
 * Supplies a BroadcastLiveRepository by passing a BroadcastLiveRemoteDataSource to
 * BroadcastLiveRepositoryModule.provideBroadcastLiveRepository. The module and a data source
 * Provider are captured at construction. Each get() reads the Provider and calls the static
 * provide method, which rejects a null repository.
 */
package com.velbenor.cjmall.data.broadcast.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.broadcast.datasource.BroadcastLiveRemoteDataSource;
import com.velbenor.cjmall.domain.broadcast.repository.BroadcastLiveRepository;

public final class BroadcastLiveRepositoryModule_ProvideBroadcastLiveRepositoryFactory implements Factory<BroadcastLiveRepository> {
  /**
   * The module's method chooses the concrete repository; this factory only calls it.
   */
  private final BroadcastLiveRepositoryModule module;

  private final Provider<BroadcastLiveRemoteDataSource> remoteProvider;

  public BroadcastLiveRepositoryModule_ProvideBroadcastLiveRepositoryFactory(
      BroadcastLiveRepositoryModule module,
      Provider<BroadcastLiveRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  public static BroadcastLiveRepositoryModule_ProvideBroadcastLiveRepositoryFactory create(
      BroadcastLiveRepositoryModule module,
      Provider<BroadcastLiveRemoteDataSource> remoteProvider) {
    return new BroadcastLiveRepositoryModule_ProvideBroadcastLiveRepositoryFactory(module, remoteProvider);
  }

  public static BroadcastLiveRepository provideBroadcastLiveRepository(
      BroadcastLiveRepositoryModule instance, BroadcastLiveRemoteDataSource remote) {
    // Dagger's checkNotNull throws a NullPointerException if the module yields null, so the
    // failure shows up here rather than later.
    return Preconditions.checkNotNull(instance.provideBroadcastLiveRepository(remote));
  }

  @Override
  public BroadcastLiveRepository get() {
    // A data source is taken from the Provider on each call, so any reuse depends on that
    // Provider's scoping.
    return provideBroadcastLiveRepository(module, remoteProvider.get());
  }
}
