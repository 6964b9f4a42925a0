package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.datasource.MBRD02AMobileLiveRemoteDataSource;

/**
 * Domain Repository Impl 생성 Dagger 클래스
 *
 */
public final class MBRD02AMobileLiveRepositoryImpl_Factory implements d_2 {
  private final a_2 remoteProvider;

  public MBRD02AMobileLiveRepositoryImpl_Factory(
      a_2 remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MBRD02AMobileLiveRepositoryImpl get() {
    // Every call builds a new repository, even when the provider hands back the same data source
    // each time.
    return newInstance((MBRD02AMobileLiveRemoteDataSource) remoteProvider.get());
  }

  public static MBRD02AMobileLiveRepositoryImpl_Factory create(
      a_2 remoteProvider) {
    return new MBRD02AMobileLiveRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * The repository is constructed directly here, with no module involved, unlike the module-backed
   * repository factory.
   */
  public static MBRD02AMobileLiveRepositoryImpl newInstance(
      MBRD02AMobileLiveRemoteDataSource remote) {
    return new MBRD02AMobileLiveRepositoryImpl(remote);
  }
}
