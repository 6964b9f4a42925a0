package com.velbenor.cjmall.data.purpledot.async.newdot.repository;

import P7.Factory;

import U7.Provider2;

import com.velbenor.cjmall.data.purpledot.async.newdot.datasource.PPDOnPickNewDotRemoteDataSource;

/**
 * Builds a PPDOnPickNewDotRepositoryImpl from the remote data source that remoteProvider supplies.
 */
public final class PPDOnPickNewDotRepositoryImpl_Factory implements Factory<PPDOnPickNewDotRepositoryImpl> {
  private final Provider2<PPDOnPickNewDotRemoteDataSource> remoteProvider;

  public PPDOnPickNewDotRepositoryImpl_Factory(
      Provider2<PPDOnPickNewDotRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  public static PPDOnPickNewDotRepositoryImpl_Factory create(
      Provider2<PPDOnPickNewDotRemoteDataSource> remoteProvider) {
    return new PPDOnPickNewDotRepositoryImpl_Factory(remoteProvider);
  }

  public static PPDOnPickNewDotRepositoryImpl newInstance(PPDOnPickNewDotRemoteDataSource remote) {
    return new PPDOnPickNewDotRepositoryImpl(remote);
  }

  @Override
  public PPDOnPickNewDotRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }
}
