/*
 * Creates MBRD02AMobileLiveRepositoryImpl by constructor injection: get() asks the provider for a
 * remote data source and passes it to newInstance, which calls the constructor.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.datasource.MBRD02AMobileLiveRemoteDataSource;

/**
 * Domain Repository Impl 생성 Dagger 클래스
 *
 */
public final class MBRD02AMobileLiveRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public MBRD02AMobileLiveRepositoryImpl_Factory(
      Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MBRD02AMobileLiveRepositoryImpl get() {
    return newInstance((MBRD02AMobileLiveRemoteDataSource) remoteProvider.get());
  }

  public static MBRD02AMobileLiveRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new MBRD02AMobileLiveRepositoryImpl_Factory(remoteProvider);
  }

  public static MBRD02AMobileLiveRepositoryImpl newInstance(
      MBRD02AMobileLiveRemoteDataSource remote) {
    // No null check is applied here, and each call constructs a new repository, so repeated get()
    // calls never share an instance.
    return new MBRD02AMobileLiveRepositoryImpl(remote);
  }
}
