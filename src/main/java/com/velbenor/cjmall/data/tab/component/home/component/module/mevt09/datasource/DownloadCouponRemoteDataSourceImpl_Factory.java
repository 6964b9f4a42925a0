/*
 * Creates DownloadCouponRemoteDataSourceImpl objects for Dagger, feeding each one the DataStore
 * that the stored provider returns. create and the constructor both just keep the provider, and
 * get hands the resolved DataStore to newInstance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class DownloadCouponRemoteDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public DownloadCouponRemoteDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DownloadCouponRemoteDataSourceImpl get() {
    // The provider is queried on each call, so two calls share a DataStore only if that provider
    // returns the same one.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static DownloadCouponRemoteDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new DownloadCouponRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static DownloadCouponRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new DownloadCouponRemoteDataSourceImpl(dataStore);
  }
}
