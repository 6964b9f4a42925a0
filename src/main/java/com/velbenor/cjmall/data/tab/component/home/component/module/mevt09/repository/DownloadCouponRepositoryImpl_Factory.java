package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.DownloadCouponRemoteDataSource;

public final class DownloadCouponRepositoryImpl_Factory implements d_2 {
  private final a_2 remoteProvider;

  public DownloadCouponRepositoryImpl_Factory(
      a_2 remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public DownloadCouponRepositoryImpl get() {
    // The remote data source is fetched before the repository constructor runs, so a provider that
    // throws means no repository is created.
    return newInstance((DownloadCouponRemoteDataSource) remoteProvider.get());
  }

  public static DownloadCouponRepositoryImpl_Factory create(
      a_2 remoteProvider) {
    return new DownloadCouponRepositoryImpl_Factory(remoteProvider);
  }

  public static DownloadCouponRepositoryImpl newInstance(DownloadCouponRemoteDataSource remote) {
    return new DownloadCouponRepositoryImpl(remote);
  }
}
