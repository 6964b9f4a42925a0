/*
 * Builds MRNK10BRepositoryImpl objects by taking a remote data source from the Provider and
 * passing it to the constructor. The static create and newInstance offer the same wiring without
 * an instance or without a Provider.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.datasource.MRNK10RemoteDataSource;

public final class MRNK10BRepositoryImpl_Factory implements Factory<MRNK10BRepositoryImpl> {
  private final Provider<MRNK10RemoteDataSource> remoteProvider;

  public MRNK10BRepositoryImpl_Factory(Provider<MRNK10RemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK10BRepositoryImpl get() {
    // Every call constructs a new repository around whatever data source the provider returns at
    // that moment.
    return newInstance(remoteProvider.get());
  }

  public static MRNK10BRepositoryImpl_Factory create(
      Provider<MRNK10RemoteDataSource> remoteProvider) {
    return new MRNK10BRepositoryImpl_Factory(remoteProvider);
  }

  public static MRNK10BRepositoryImpl newInstance(MRNK10RemoteDataSource remote) {
    return new MRNK10BRepositoryImpl(remote);
  }
}
