package com.velbenor.cjmall.data.purpledot.manager.following.repository;

import factory.Factory;

import provider.Provider2;

import com.velbenor.cjmall.data.purpledot.manager.following.datasource.PPDFollowingListRemoteDataSource;

/**
 * Builds a PPDFollowingListRepositoryImpl; the provider is only stored here, so the remote data
 * source is not obtained until get() runs.
 */
public final class PPDFollowingListRepositoryImpl_Factory implements Factory<PPDFollowingListRepositoryImpl> {
  private final Provider2<PPDFollowingListRemoteDataSource> remoteProvider;

  public PPDFollowingListRepositoryImpl_Factory(
      Provider2<PPDFollowingListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDFollowingListRepositoryImpl get() {
    // Every call constructs a new repository around whatever the provider returns at that moment.
    return newInstance(remoteProvider.get());
  }

  public static PPDFollowingListRepositoryImpl_Factory create(
      Provider2<PPDFollowingListRemoteDataSource> remoteProvider) {
    return new PPDFollowingListRepositoryImpl_Factory(remoteProvider);
  }

  public static PPDFollowingListRepositoryImpl newInstance(PPDFollowingListRemoteDataSource remote) {
    return new PPDFollowingListRepositoryImpl(remote);
  }
}
