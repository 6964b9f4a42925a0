/*
 * Supplies a LiveShowPIPDataRepository through a LiveShowPIPDataRepositoryModule. get() obtains a
 * LiveShowPIPDataRemoteDataSource from remoteProvider and hands it to the module's provide method.
 * The remote source is the only dependency passed along, and the module and provider are set once
 * in the constructor.
 */
package com.velbenor.cjmall.data.mlc.pip.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.mlc.pip.datasource.LiveShowPIPDataRemoteDataSource;
import com.velbenor.cjmall.domain.mlc.pip.repository.LiveShowPIPDataRepository;

public final class LiveShowPIPDataRepositoryModule_ProvideLiveShowPIPRepositoryFactory implements Factory<LiveShowPIPDataRepository> {
  private final LiveShowPIPDataRepositoryModule module;

  private final Provider<LiveShowPIPDataRemoteDataSource> remoteProvider;

  public LiveShowPIPDataRepositoryModule_ProvideLiveShowPIPRepositoryFactory(
      LiveShowPIPDataRepositoryModule module,
      Provider<LiveShowPIPDataRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public LiveShowPIPDataRepository get() {
    // Resolves the remote source afresh on each call, so whether repositories share one source
    // depends on what that provider returns.
    return provideLiveShowPIPRepository(module, remoteProvider.get());
  }

  public static LiveShowPIPDataRepositoryModule_ProvideLiveShowPIPRepositoryFactory create(
      LiveShowPIPDataRepositoryModule module,
      Provider<LiveShowPIPDataRemoteDataSource> remoteProvider) {
    return new LiveShowPIPDataRepositoryModule_ProvideLiveShowPIPRepositoryFactory(module, remoteProvider);
  }

  public static LiveShowPIPDataRepository provideLiveShowPIPRepository(
      LiveShowPIPDataRepositoryModule instance,
      LiveShowPIPDataRemoteDataSource remote) {
    // A null return from the module raises a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideLiveShowPIPRepository(remote));
  }
}
