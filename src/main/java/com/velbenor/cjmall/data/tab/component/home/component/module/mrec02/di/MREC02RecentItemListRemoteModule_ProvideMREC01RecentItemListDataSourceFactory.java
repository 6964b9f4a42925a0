/*
 * Wraps MREC02RecentItemListRemoteModule's provideMREC01RecentItemListDataSource method as a
 * Factory of MREC02RecentItemListDataSource. The module and the DataStore provider are stored
 * once. Every get() resolves a DataStore, calls the module method with it and null-checks the
 * result before returning.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.datasource.MREC02RecentItemListDataSource;

public final class MREC02RecentItemListRemoteModule_ProvideMREC01RecentItemListDataSourceFactory implements Factory<MREC02RecentItemListDataSource> {
  private final MREC02RecentItemListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MREC02RecentItemListRemoteModule_ProvideMREC01RecentItemListDataSourceFactory(
      MREC02RecentItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MREC02RecentItemListDataSource get() {
    // The static form below lets the same module call be made with a DataStore already in hand,
    // bypassing the provider.
    return provideMREC01RecentItemListDataSource(module, dataStoreProvider.get());
  }

  public static MREC02RecentItemListRemoteModule_ProvideMREC01RecentItemListDataSourceFactory create(
      MREC02RecentItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MREC02RecentItemListRemoteModule_ProvideMREC01RecentItemListDataSourceFactory(module, dataStoreProvider);
  }

  public static MREC02RecentItemListDataSource provideMREC01RecentItemListDataSource(
      MREC02RecentItemListRemoteModule module, DataStore dataStore) {
    // Throws NullPointerException when the module returns null, so this data source binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(module.provideMREC01RecentItemListDataSource(dataStore));
  }
}
