/*
 * Builds MLCRefreshRepositoryImpl directly from an MLCRefreshRemoteDataSource with no module
 * involved. get() resolves the source and forwards it to newInstance.
 */
package com.velbenor.cjmall.data.mlc.refresh.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.mlc.refresh.datasource.MLCRefreshRemoteDataSource;

public final class MLCRefreshRepositoryImpl_Factory implements Factory<MLCRefreshRepositoryImpl> {
  private final Provider<MLCRefreshRemoteDataSource> remoteProvider;

  public MLCRefreshRepositoryImpl_Factory(Provider<MLCRefreshRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MLCRefreshRepositoryImpl get() {
    // Creates a separate repository on each call, each wrapping whatever source the provider
    // returns at that moment.
    return newInstance(remoteProvider.get());
  }

  public static MLCRefreshRepositoryImpl_Factory create(
      Provider<MLCRefreshRemoteDataSource> remoteProvider) {
    return new MLCRefreshRepositoryImpl_Factory(remoteProvider);
  }

  public static MLCRefreshRepositoryImpl newInstance(MLCRefreshRemoteDataSource remote) {
    return new MLCRefreshRepositoryImpl(remote);
  }
}
