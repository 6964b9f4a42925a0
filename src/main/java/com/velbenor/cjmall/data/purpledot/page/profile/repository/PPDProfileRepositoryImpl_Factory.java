/*
 * Builds a new PPDProfileRepositoryImpl on each get() call, taking its PPDProfileRemoteDataSource
 * from the stored Provider at that moment. create() wraps a Provider into this factory, while
 * newInstance() builds from a data source the caller already holds.
 */
package com.velbenor.cjmall.data.purpledot.page.profile.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.profile.datasource.PPDProfileRemoteDataSource;

public final class PPDProfileRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public PPDProfileRepositoryImpl_Factory(Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDProfileRepositoryImpl get() {
    // No instance is cached here, so two calls yield two separate repositories.
    return newInstance((PPDProfileRemoteDataSource) remoteProvider.get());
  }

  public static PPDProfileRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new PPDProfileRepositoryImpl_Factory(remoteProvider);
  }

  public static PPDProfileRepositoryImpl newInstance(PPDProfileRemoteDataSource remote) {
    return new PPDProfileRepositoryImpl(remote);
  }
}
