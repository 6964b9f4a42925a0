package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.DownloadCouponRemoteDataSource;

public final class DownloadCouponModule_ProvideDownloadCouponRemoteDataSourceFactory implements d_2 {
  private final DownloadCouponModule module;

  private final a_2 dataStoreProvider;

  public DownloadCouponModule_ProvideDownloadCouponRemoteDataSourceFactory(
      DownloadCouponModule module, a_2 dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DownloadCouponRemoteDataSource get() {
    // The DataStore is fetched from the provider on every call, then handed to the module.
    return provideDownloadCouponRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static DownloadCouponModule_ProvideDownloadCouponRemoteDataSourceFactory create(
      DownloadCouponModule module, a_2 dataStoreProvider) {
    return new DownloadCouponModule_ProvideDownloadCouponRemoteDataSourceFactory(module, dataStoreProvider);
  }

  /**
   * Construction is left to the module instance. Its result passes through c_2.d and is cast back
   * to DownloadCouponRemoteDataSource, so a value of any other type throws ClassCastException
   * here.
   */
  public static DownloadCouponRemoteDataSource provideDownloadCouponRemoteDataSource(
      DownloadCouponModule instance, DataStore dataStore) {
    return (DownloadCouponRemoteDataSource) c_2.d(instance.provideDownloadCouponRemoteDataSource(dataStore));
  }
}
