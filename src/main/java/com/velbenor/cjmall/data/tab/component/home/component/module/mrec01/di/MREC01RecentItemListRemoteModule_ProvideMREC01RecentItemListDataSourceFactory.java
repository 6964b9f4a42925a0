/*
 * Exposes the module's provideMREC01RecentItemListDataSource binding as a Factory of the data
 * source interface. The module instance and a DataStore provider are captured at construction.
 * Each get() resolves the DataStore, calls the module method and rejects a null result.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.datasource.MREC01RecentItemListDataSource;

public final class MREC01RecentItemListRemoteModule_ProvideMREC01RecentItemListDataSourceFactory implements Factory<MREC01RecentItemListDataSource> {
  private final MREC01RecentItemListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MREC01RecentItemListRemoteModule_ProvideMREC01RecentItemListDataSourceFactory(
      MREC01RecentItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MREC01RecentItemListDataSource get() {
    // The DataStore is fetched at call time, not at construction, so the provider is consulted
    // once for every get().
    return provideMREC01RecentItemListDataSource(module, dataStoreProvider.get());
  }

  public static MREC01RecentItemListRemoteModule_ProvideMREC01RecentItemListDataSourceFactory create(
      MREC01RecentItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MREC01RecentItemListRemoteModule_ProvideMREC01RecentItemListDataSourceFactory(module, dataStoreProvider);
  }

  public static MREC01RecentItemListDataSource provideMREC01RecentItemListDataSource(
      MREC01RecentItemListRemoteModule module, DataStore dataStore) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive a null data source.
    return Preconditions.checkNotNullFromProvides(module.provideMREC01RecentItemListDataSource(dataStore));
  }
}
