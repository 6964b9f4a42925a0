/*
 * Builds MREC06RepositoryImpl objects for Dagger: get() takes an MREC06RemoteDataSource from the
 * stored provider and passes it to newInstance, which calls the constructor, so each get() yields
 * a new repository.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.datasource.MREC06RemoteDataSource;

public final class MREC06RepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public MREC06RepositoryImpl_Factory(Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MREC06RepositoryImpl get() {
    return newInstance((MREC06RemoteDataSource) remoteProvider.get());
  }

  public static MREC06RepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new MREC06RepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Static, so code that already holds a data source can build the repository without going
   * through a provider.
   */
  public static MREC06RepositoryImpl newInstance(MREC06RemoteDataSource remote) {
    return new MREC06RepositoryImpl(remote);
  }
}
