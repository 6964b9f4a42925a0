/*
 * Constructs BroadcastLiveRepositoryImpl objects directly, apart from the module-based
 * BroadcastLiveRepository path. get() reads a BroadcastLiveRemoteDataSource from the Provider and
 * passes it to newInstance.
 */
package com.velbenor.cjmall.data.broadcast.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.broadcast.datasource.BroadcastLiveRemoteDataSource;

public final class BroadcastLiveRepositoryImpl_Factory implements Factory<BroadcastLiveRepositoryImpl> {
  private final Provider<BroadcastLiveRemoteDataSource> remoteProvider;

  public BroadcastLiveRepositoryImpl_Factory(
      Provider<BroadcastLiveRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public BroadcastLiveRepositoryImpl get() {
    // Nothing is cached here, so each call returns a new repository instance.
    return newInstance(remoteProvider.get());
  }

  public static BroadcastLiveRepositoryImpl_Factory create(
      Provider<BroadcastLiveRemoteDataSource> remoteProvider) {
    return new BroadcastLiveRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Static constructor call for callers that already hold a data source.
   */
  public static BroadcastLiveRepositoryImpl newInstance(BroadcastLiveRemoteDataSource remote) {
    return new BroadcastLiveRepositoryImpl(remote);
  }
}
