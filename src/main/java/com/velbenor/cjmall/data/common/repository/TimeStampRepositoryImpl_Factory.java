/*
 * Builds TimeStampRepositoryImpl objects by calling its constructor with a
 * TimeStampRemoteDataSource fetched from the held provider on every get call, with no module and
 * no null check involved.
 */
package com.velbenor.cjmall.data.common.repository;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.datasource.TimeStampRemoteDataSource;

import dagger.internal.Factory;

public final class TimeStampRepositoryImpl_Factory implements Factory<TimeStampRepositoryImpl> {
  private final Provider<TimeStampRemoteDataSource> remoteProvider;

  public TimeStampRepositoryImpl_Factory(Provider<TimeStampRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public TimeStampRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static TimeStampRepositoryImpl_Factory create(
      Provider<TimeStampRemoteDataSource> remoteProvider) {
    return new TimeStampRepositoryImpl_Factory(remoteProvider);
  }

  public static TimeStampRepositoryImpl newInstance(TimeStampRemoteDataSource remote) {
    // Being static, this lets code that already holds a data source build the repository without
    // creating a factory or provider.
    return new TimeStampRepositoryImpl(remote);
  }
}
