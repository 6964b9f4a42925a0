/*
 * Builds a PPDOnPickNewDotRepositoryImpl from a provider of its remote data source. create only
 * wraps the provider, and each get call asks that provider for a PPDOnPickNewDotRemoteDataSource
 * and hands it to newInstance, which runs the constructor. Nothing is cached here, so every get
 * yields a new repository.
 */
package com.velbenor.cjmall.data.purpledot.async.newdot.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.newdot.datasource.PPDOnPickNewDotRemoteDataSource;

public final class PPDOnPickNewDotRepositoryImpl_Factory implements Factory<PPDOnPickNewDotRepositoryImpl> {
  private final Provider<PPDOnPickNewDotRemoteDataSource> remoteProvider;

  public PPDOnPickNewDotRepositoryImpl_Factory(
      Provider<PPDOnPickNewDotRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  public static PPDOnPickNewDotRepositoryImpl_Factory create(
      Provider<PPDOnPickNewDotRemoteDataSource> remoteProvider) {
    return new PPDOnPickNewDotRepositoryImpl_Factory(remoteProvider);
  }

  public static PPDOnPickNewDotRepositoryImpl newInstance(PPDOnPickNewDotRemoteDataSource remote) {
    return new PPDOnPickNewDotRepositoryImpl(remote);
  }

  @Override
  public PPDOnPickNewDotRepositoryImpl get() {
    // The provider is read here rather than in the constructor, so the data source is resolved at
    // each request.
    return newInstance(remoteProvider.get());
  }
}
