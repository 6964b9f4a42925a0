/*
 * Builds a PPDPlayerLikeRepositoryImpl from a PPDPlayerLikeRemoteDataSource. get reads
 * remoteProvider at call time and passes the result to newInstance, which calls the constructor
 * directly. No instance is kept, so repeated get calls return distinct repositories.
 */
package com.velbenor.cjmall.data.purpledot.async.playerlike.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.playerlike.datasource.PPDPlayerLikeRemoteDataSource;

public final class PPDPlayerLikeRepositoryImpl_Factory implements Factory<PPDPlayerLikeRepositoryImpl> {
  private final Provider<PPDPlayerLikeRemoteDataSource> remoteProvider;

  public PPDPlayerLikeRepositoryImpl_Factory(
      Provider<PPDPlayerLikeRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  public static PPDPlayerLikeRepositoryImpl_Factory create(
      Provider<PPDPlayerLikeRemoteDataSource> remoteProvider) {
    return new PPDPlayerLikeRepositoryImpl_Factory(remoteProvider);
  }

  public static PPDPlayerLikeRepositoryImpl newInstance(PPDPlayerLikeRemoteDataSource remote) {
    // The data source is passed through unchanged; this method adds no null check of its own.
    return new PPDPlayerLikeRepositoryImpl(remote);
  }

  @Override
  public PPDPlayerLikeRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }
}
