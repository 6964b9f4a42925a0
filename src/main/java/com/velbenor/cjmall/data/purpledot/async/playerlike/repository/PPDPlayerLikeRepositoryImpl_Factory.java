package com.velbenor.cjmall.data.purpledot.async.playerlike.repository;

import P7.Factory;

import U7.Provider2;

import com.velbenor.cjmall.data.purpledot.async.playerlike.datasource.PPDPlayerLikeRemoteDataSource;

/**
 * Builds a PPDPlayerLikeRepositoryImpl directly from a remote data source, without going through a
 * module.
 */
public final class PPDPlayerLikeRepositoryImpl_Factory implements Factory<PPDPlayerLikeRepositoryImpl> {
  private final Provider2<PPDPlayerLikeRemoteDataSource> remoteProvider;

  public PPDPlayerLikeRepositoryImpl_Factory(
      Provider2<PPDPlayerLikeRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  public static PPDPlayerLikeRepositoryImpl_Factory create(
      Provider2<PPDPlayerLikeRemoteDataSource> remoteProvider) {
    return new PPDPlayerLikeRepositoryImpl_Factory(remoteProvider);
  }

  public static PPDPlayerLikeRepositoryImpl newInstance(PPDPlayerLikeRemoteDataSource remote) {
    return new PPDPlayerLikeRepositoryImpl(remote);
  }

  @Override
  public PPDPlayerLikeRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }
}
