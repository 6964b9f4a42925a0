package com.velbenor.cjmall.data.brand.repository;

import injection.Factory;

import provider.Provider2;

import com.velbenor.cjmall.data.brand.datasource.ZzimBrandListRemoteDataSource;

/**
 * Returns a distinct ZzimBrandListRepositoryImpl per get(), each built from whatever the provider
 * returns at that moment.
 */
public final class ZzimBrandListRepositoryImpl_Factory implements Factory<ZzimBrandListRepositoryImpl> {
  private final Provider2<ZzimBrandListRemoteDataSource> remoteProvider;

  /**
   * No null check: a null provider surfaces as NullPointerException inside get(), not here.
   */
  public ZzimBrandListRepositoryImpl_Factory(
      Provider2<ZzimBrandListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ZzimBrandListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static ZzimBrandListRepositoryImpl_Factory create(
      Provider2<ZzimBrandListRemoteDataSource> remoteProvider) {
    return new ZzimBrandListRepositoryImpl_Factory(remoteProvider);
  }

  public static ZzimBrandListRepositoryImpl newInstance(ZzimBrandListRemoteDataSource remote) {
    return new ZzimBrandListRepositoryImpl(remote);
  }
}
