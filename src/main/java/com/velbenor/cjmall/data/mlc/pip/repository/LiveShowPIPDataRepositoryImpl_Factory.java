/*
 * Constructs LiveShowPIPDataRepositoryImpl directly from a LiveShowPIPDataRemoteDataSource without
 * going through a module. get() resolves the source and forwards it to newInstance.
 */
package com.velbenor.cjmall.data.mlc.pip.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.mlc.pip.datasource.LiveShowPIPDataRemoteDataSource;

public final class LiveShowPIPDataRepositoryImpl_Factory implements Factory<LiveShowPIPDataRepositoryImpl> {
  private final Provider<LiveShowPIPDataRemoteDataSource> remoteProvider;

  public LiveShowPIPDataRepositoryImpl_Factory(
      Provider<LiveShowPIPDataRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public LiveShowPIPDataRepositoryImpl get() {
    // A new repository is built on every call, and the factory keeps no reference to it.
    return newInstance(remoteProvider.get());
  }

  public static LiveShowPIPDataRepositoryImpl_Factory create(
      Provider<LiveShowPIPDataRemoteDataSource> remoteProvider) {
    return new LiveShowPIPDataRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Lets callers that already hold a remote source build the repository without a Provider.
   */
  public static LiveShowPIPDataRepositoryImpl newInstance(LiveShowPIPDataRemoteDataSource remote) {
    return new LiveShowPIPDataRepositoryImpl(remote);
  }
}
