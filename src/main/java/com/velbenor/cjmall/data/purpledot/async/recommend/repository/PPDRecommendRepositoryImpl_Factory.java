/*
 * Constructs a PPDRecommendRepositoryImpl from a PPDRecommendRemoteDataSource. get asks
 * remoteProvider for the data source at call time and passes it to newInstance, which calls the
 * constructor. Nothing is stored between calls, so each get gives a separate repository.
 */
package com.velbenor.cjmall.data.purpledot.async.recommend.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.recommend.datasource.PPDRecommendRemoteDataSource;

public final class PPDRecommendRepositoryImpl_Factory implements Factory<PPDRecommendRepositoryImpl> {
  private final Provider<PPDRecommendRemoteDataSource> remoteProvider;

  public PPDRecommendRepositoryImpl_Factory(
      Provider<PPDRecommendRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  public static PPDRecommendRepositoryImpl_Factory create(
      Provider<PPDRecommendRemoteDataSource> remoteProvider) {
    return new PPDRecommendRepositoryImpl_Factory(remoteProvider);
  }

  public static PPDRecommendRepositoryImpl newInstance(PPDRecommendRemoteDataSource remote) {
    // The argument goes straight to the constructor, with no null check in this method.
    return new PPDRecommendRepositoryImpl(remote);
  }

  @Override
  public PPDRecommendRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }
}
