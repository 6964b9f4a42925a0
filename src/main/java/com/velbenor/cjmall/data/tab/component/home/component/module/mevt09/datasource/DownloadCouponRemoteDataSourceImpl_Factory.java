package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class DownloadCouponRemoteDataSourceImpl_Factory implements d_2 {
  private final a_2 dataStoreProvider;

  public DownloadCouponRemoteDataSourceImpl_Factory(a_2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DownloadCouponRemoteDataSourceImpl get() {
    // dataStoreProvider is consulted on each get(). A provider that returns anything other than a
    // DataStore fails at this cast with ClassCastException.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static DownloadCouponRemoteDataSourceImpl_Factory create(
      a_2 dataStoreProvider) {
    return new DownloadCouponRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static DownloadCouponRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new DownloadCouponRemoteDataSourceImpl(dataStore);
  }
}
