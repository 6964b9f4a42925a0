/*
 * Builds MRNK10RepositoryImpl objects by pulling a remote data source from the held Provider and
 * handing it to the constructor. The static create and newInstance mirror this wiring for callers
 * that hold a Provider or a data source.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.datasource.MRNK10RemoteDataSource;

public final class MRNK10RepositoryImpl_Factory implements Factory<MRNK10RepositoryImpl> {
  private final Provider<MRNK10RemoteDataSource> remoteProvider;

  public MRNK10RepositoryImpl_Factory(Provider<MRNK10RemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK10RepositoryImpl get() {
    // Every call constructs a separate repository; the data source is fetched again each time.
    return newInstance(remoteProvider.get());
  }

  public static MRNK10RepositoryImpl_Factory create(
      Provider<MRNK10RemoteDataSource> remoteProvider) {
    return new MRNK10RepositoryImpl_Factory(remoteProvider);
  }

  public static MRNK10RepositoryImpl newInstance(MRNK10RemoteDataSource remote) {
    return new MRNK10RepositoryImpl(remote);
  }
}
