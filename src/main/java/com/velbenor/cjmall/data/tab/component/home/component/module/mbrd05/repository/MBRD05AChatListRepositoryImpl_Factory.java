package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.datasource.MBRD05AChatListDataSource;

/**
 * Domain Repository Impl 생성 Dagger 클래스
 *
 */
public final class MBRD05AChatListRepositoryImpl_Factory implements d_2 {
  private final a_2 remoteProvider;

  public MBRD05AChatListRepositoryImpl_Factory(
      a_2 remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MBRD05AChatListRepositoryImpl get() {
    return newInstance((MBRD05AChatListDataSource) remoteProvider.get());
  }

  public static MBRD05AChatListRepositoryImpl_Factory create(
      a_2 remoteProvider) {
    return new MBRD05AChatListRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * This constructs the repository directly, with no module involved, so one is created per call.
   */
  public static MBRD05AChatListRepositoryImpl newInstance(MBRD05AChatListDataSource remote) {
    return new MBRD05AChatListRepositoryImpl(remote);
  }
}
