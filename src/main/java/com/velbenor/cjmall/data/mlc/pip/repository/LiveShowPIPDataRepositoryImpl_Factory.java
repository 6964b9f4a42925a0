package com.velbenor.cjmall.data.mlc.pip.repository;

import factory.Factory;

import provider.Provider2;

import com.velbenor.cjmall.data.mlc.pip.datasource.LiveShowPIPDataRemoteDataSource;

/**
 * Constructs LiveShowPIPDataRepositoryImpl itself, without going through a module or a null check.
 */
public final class LiveShowPIPDataRepositoryImpl_Factory implements Factory<LiveShowPIPDataRepositoryImpl> {
  private final Provider2<LiveShowPIPDataRemoteDataSource> remoteProvider;

  public LiveShowPIPDataRepositoryImpl_Factory(
      Provider2<LiveShowPIPDataRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  /**
   * A new repository is created on every call; this factory keeps no instance.
   */
  @Override
  public LiveShowPIPDataRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static LiveShowPIPDataRepositoryImpl_Factory create(
      Provider2<LiveShowPIPDataRemoteDataSource> remoteProvider) {
    return new LiveShowPIPDataRepositoryImpl_Factory(remoteProvider);
  }

  public static LiveShowPIPDataRepositoryImpl newInstance(LiveShowPIPDataRemoteDataSource remote) {
    return new LiveShowPIPDataRepositoryImpl(remote);
  }
}
