/*
 * Builds PPDFollowingSaveRepositoryImpl objects for Dagger's object graph: get() pulls a save data
 * source from the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.manager.following.datasource.PPDFollowingSaveRemoteDataSource;

public final class PPDFollowingSaveRepositoryImpl_Factory implements Factory<PPDFollowingSaveRepositoryImpl> {
  private final Provider<PPDFollowingSaveRemoteDataSource> remoteProvider;

  public PPDFollowingSaveRepositoryImpl_Factory(
      Provider<PPDFollowingSaveRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDFollowingSaveRepositoryImpl get() {
    // Each call builds a new repository; whether repositories share one data source depends on
    // what remoteProvider returns.
    return newInstance(remoteProvider.get());
  }

  public static PPDFollowingSaveRepositoryImpl_Factory create(
      Provider<PPDFollowingSaveRemoteDataSource> remoteProvider) {
    return new PPDFollowingSaveRepositoryImpl_Factory(remoteProvider);
  }

  public static PPDFollowingSaveRepositoryImpl newInstance(PPDFollowingSaveRemoteDataSource remote) {
    return new PPDFollowingSaveRepositoryImpl(remote);
  }
}
