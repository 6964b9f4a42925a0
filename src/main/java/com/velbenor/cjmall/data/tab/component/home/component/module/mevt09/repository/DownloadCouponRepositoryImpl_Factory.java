/*
 * Builds DownloadCouponRepositoryImpl objects for Dagger by taking a
 * DownloadCouponRemoteDataSource from the provider kept at construction and passing it to
 * newInstance, which calls the constructor directly.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.DownloadCouponRemoteDataSource;

public final class DownloadCouponRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public DownloadCouponRepositoryImpl_Factory(
      Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public DownloadCouponRepositoryImpl get() {
    // Each call requests a data source anew and returns a separate repository, since the factory
    // stores nothing else.
    return newInstance((DownloadCouponRemoteDataSource) remoteProvider.get());
  }

  public static DownloadCouponRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new DownloadCouponRepositoryImpl_Factory(remoteProvider);
  }

  public static DownloadCouponRepositoryImpl newInstance(DownloadCouponRemoteDataSource remote) {
    return new DownloadCouponRepositoryImpl(remote);
  }
}
