/*
 * Builds a new PPDPlayerRepositoryImpl on each get() call, asking the stored Provider for a
 * PPDPlayerRemoteDataSource at that moment. create() wraps a Provider into this factory, while
 * newInstance() builds the repository from a data source the caller already holds.
 */
package com.velbenor.cjmall.data.purpledot.page.player.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.player.datasource.PPDPlayerRemoteDataSource;

public final class PPDPlayerRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public PPDPlayerRepositoryImpl_Factory(Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDPlayerRepositoryImpl get() {
    // Nothing is cached, so every call makes a fresh provider lookup and a fresh repository; the
    // raw Provider means the cast is checked only at run time.
    return newInstance((PPDPlayerRemoteDataSource) remoteProvider.get());
  }

  public static PPDPlayerRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new PPDPlayerRepositoryImpl_Factory(remoteProvider);
  }

  public static PPDPlayerRepositoryImpl newInstance(PPDPlayerRemoteDataSource remote) {
    return new PPDPlayerRepositoryImpl(remote);
  }
}
