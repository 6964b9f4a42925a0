package com.velbenor.cjmall.data.broadcast.repository;

import injection.Factory;

import provider.Provider2;

import com.velbenor.cjmall.data.broadcast.datasource.BroadcastLiveRemoteDataSource;

/**
 * Constructs a new BroadcastLiveRepositoryImpl per get(); the remote data source is fetched from
 * the provider each time, not held.
 */
public final class BroadcastLiveRepositoryImpl_Factory implements Factory<BroadcastLiveRepositoryImpl> {
  private final Provider2<BroadcastLiveRemoteDataSource> remoteProvider;

  public BroadcastLiveRepositoryImpl_Factory(
      Provider2<BroadcastLiveRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public BroadcastLiveRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static BroadcastLiveRepositoryImpl_Factory create(
      Provider2<BroadcastLiveRemoteDataSource> remoteProvider) {
    return new BroadcastLiveRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Shared by get() and direct callers, so construction stays in one place.
   */
  public static BroadcastLiveRepositoryImpl newInstance(BroadcastLiveRemoteDataSource remote) {
    return new BroadcastLiveRepositoryImpl(remote);
  }
}
