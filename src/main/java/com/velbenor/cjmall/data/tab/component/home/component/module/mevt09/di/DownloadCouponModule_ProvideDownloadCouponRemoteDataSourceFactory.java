/*
 * Connects DownloadCouponModule's provideDownloadCouponRemoteDataSource method to Dagger as a
 * Factory. The module object and a DataStore provider are stored at construction. get resolves the
 * DataStore, then the static helper calls the module method and rejects a null result; the module
 * decides which data source class is built.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.DownloadCouponRemoteDataSource;

public final class DownloadCouponModule_ProvideDownloadCouponRemoteDataSourceFactory implements Factory {
  private final DownloadCouponModule module;

  private final Provider dataStoreProvider;

  public DownloadCouponModule_ProvideDownloadCouponRemoteDataSourceFactory(
      DownloadCouponModule module, Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DownloadCouponRemoteDataSource get() {
    // The same module instance is reused across calls, while the DataStore is requested again each
    // time.
    return provideDownloadCouponRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static DownloadCouponModule_ProvideDownloadCouponRemoteDataSourceFactory create(
      DownloadCouponModule module, Provider dataStoreProvider) {
    return new DownloadCouponModule_ProvideDownloadCouponRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static DownloadCouponRemoteDataSource provideDownloadCouponRemoteDataSource(
      DownloadCouponModule instance, DataStore dataStore) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null data source.
    return (DownloadCouponRemoteDataSource) Preconditions.checkNotNullFromProvides(instance.provideDownloadCouponRemoteDataSource(dataStore));
  }
}
