/*
 * Creates MBRD05AChatListRepositoryImpl through its constructor, with a MBRD05AChatListDataSource
 * resolved from the provider each time get() runs.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.datasource.MBRD05AChatListDataSource;

/**
 * Domain Repository Impl 생성 Dagger 클래스
 *
 */
public final class MBRD05AChatListRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public MBRD05AChatListRepositoryImpl_Factory(
      Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MBRD05AChatListRepositoryImpl get() {
    return newInstance((MBRD05AChatListDataSource) remoteProvider.get());
  }

  public static MBRD05AChatListRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new MBRD05AChatListRepositoryImpl_Factory(remoteProvider);
  }

  public static MBRD05AChatListRepositoryImpl newInstance(MBRD05AChatListDataSource remote) {
    // No null check is made on the data source, and every call returns a new repository, so this
    // factory never shares instances.
    return new MBRD05AChatListRepositoryImpl(remote);
  }
}
