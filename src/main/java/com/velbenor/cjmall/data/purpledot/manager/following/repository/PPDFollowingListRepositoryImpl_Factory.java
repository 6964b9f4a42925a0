/*
 * Builds PPDFollowingListRepositoryImpl objects for Dagger's object graph: get() pulls a remote
 * data source from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.manager.following.datasource.PPDFollowingListRemoteDataSource;

public final class PPDFollowingListRepositoryImpl_Factory implements Factory<PPDFollowingListRepositoryImpl> {
  /**
   * The provider is kept unresolved, and the data source is fetched only when get() runs, so
   * building this factory does not need a data source to exist yet.
   */
  private final Provider<PPDFollowingListRemoteDataSource> remoteProvider;

  public PPDFollowingListRepositoryImpl_Factory(
      Provider<PPDFollowingListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDFollowingListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static PPDFollowingListRepositoryImpl_Factory create(
      Provider<PPDFollowingListRemoteDataSource> remoteProvider) {
    return new PPDFollowingListRepositoryImpl_Factory(remoteProvider);
  }

  public static PPDFollowingListRepositoryImpl newInstance(PPDFollowingListRemoteDataSource remote) {
    return new PPDFollowingListRepositoryImpl(remote);
  }
}
