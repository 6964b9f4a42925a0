/*
 * Creates ZzimBrandListRepositoryImpl objects by constructor, which is separate from the
 * module-based ZzimBrandListRepository factory. get() reads the stored Provider for a data source
 * and passes it to newInstance.
 */
package com.velbenor.cjmall.data.brand.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.brand.datasource.ZzimBrandListRemoteDataSource;

public final class ZzimBrandListRepositoryImpl_Factory implements Factory<ZzimBrandListRepositoryImpl> {
  private final Provider<ZzimBrandListRemoteDataSource> remoteProvider;

  public ZzimBrandListRepositoryImpl_Factory(
      Provider<ZzimBrandListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ZzimBrandListRepositoryImpl get() {
    // The Provider is queried on every call, and a new repository wraps whatever it returns.
    return newInstance(remoteProvider.get());
  }

  public static ZzimBrandListRepositoryImpl_Factory create(
      Provider<ZzimBrandListRemoteDataSource> remoteProvider) {
    return new ZzimBrandListRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Calls the constructor with no null check on its result.
   */
  public static ZzimBrandListRepositoryImpl newInstance(ZzimBrandListRemoteDataSource remote) {
    return new ZzimBrandListRepositoryImpl(remote);
  }
}
