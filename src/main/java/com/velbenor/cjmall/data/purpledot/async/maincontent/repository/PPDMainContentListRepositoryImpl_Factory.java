/*
 * Builds PPDMainContentListRepositoryImpl by calling its constructor with the remote data source
 * taken from remoteProvider at the time of each get(). There is no module step and no null check
 * on the result.
 */
package com.velbenor.cjmall.data.purpledot.async.maincontent.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.maincontent.datasource.PPDMainContentListRemoteDataSource;

public final class PPDMainContentListRepositoryImpl_Factory implements Factory<PPDMainContentListRepositoryImpl> {
  private final Provider<PPDMainContentListRemoteDataSource> remoteProvider;

  public PPDMainContentListRepositoryImpl_Factory(
      Provider<PPDMainContentListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDMainContentListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static PPDMainContentListRepositoryImpl_Factory create(
      Provider<PPDMainContentListRemoteDataSource> remoteProvider) {
    return new PPDMainContentListRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Lets callers holding a PPDMainContentListRemoteDataSource build the implementation without
   * going through a provider.
   */
  public static PPDMainContentListRepositoryImpl newInstance(
      PPDMainContentListRemoteDataSource remote) {
    return new PPDMainContentListRepositoryImpl(remote);
  }
}
