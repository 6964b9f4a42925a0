/*
 * Constructs the schedule-list repository implementation through its constructor, taking the
 * remote data source from a provider each time get() is called.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.datasource.MBRD07AScheduleListRemoteDataSource;

public final class MBRD07AListRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public MBRD07AListRepositoryImpl_Factory(
      Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MBRD07AListRepositoryImpl get() {
    return newInstance((MBRD07AScheduleListRemoteDataSource) remoteProvider.get());
  }

  public static MBRD07AListRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new MBRD07AListRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a data source; get()
   * also funnels through it.
   */
  public static MBRD07AListRepositoryImpl newInstance(MBRD07AScheduleListRemoteDataSource remote) {
    return new MBRD07AListRepositoryImpl(remote);
  }
}
