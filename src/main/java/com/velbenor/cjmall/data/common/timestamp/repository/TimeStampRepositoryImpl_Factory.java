/*
 * Builds TimeStampRepositoryImpl objects for Dagger's object graph by taking a
 * TimeStampRemoteDataSource from a Provider and passing it to the constructor. get() defers to the
 * static newInstance, so the graph and direct callers build instances the same way.
 */
package com.velbenor.cjmall.data.common.timestamp.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.timestamp.datasource.TimeStampRemoteDataSource;

public final class TimeStampRepositoryImpl_Factory implements Factory<TimeStampRepositoryImpl> {
  private final Provider<TimeStampRemoteDataSource> remoteProvider;

  public TimeStampRepositoryImpl_Factory(Provider<TimeStampRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public TimeStampRepositoryImpl get() {
    // The provider is queried on every call, and newInstance always constructs, so each get()
    // yields a fresh repository.
    return newInstance(remoteProvider.get());
  }

  public static TimeStampRepositoryImpl_Factory create(
      Provider<TimeStampRemoteDataSource> remoteProvider) {
    return new TimeStampRepositoryImpl_Factory(remoteProvider);
  }

  public static TimeStampRepositoryImpl newInstance(TimeStampRemoteDataSource remote) {
    return new TimeStampRepositoryImpl(remote);
  }
}
