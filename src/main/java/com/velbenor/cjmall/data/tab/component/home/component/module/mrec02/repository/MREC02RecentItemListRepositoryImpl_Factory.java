/*
 * Builds the repository implementation for Dagger: get() pulls one data source from the held
 * provider and passes it to the constructor through newInstance, so each get() call yields a new
 * repository object.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.datasource.MREC02RecentItemListDataSource;

public final class MREC02RecentItemListRepositoryImpl_Factory implements Factory<MREC02RecentItemListRepositoryImpl> {
  /**
   * Kept unresolved until get(); neither create() nor the constructor calls it, so building the
   * factory resolves no dependency.
   */
  private final Provider<MREC02RecentItemListDataSource> remoteProvider;

  public MREC02RecentItemListRepositoryImpl_Factory(
      Provider<MREC02RecentItemListDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MREC02RecentItemListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static MREC02RecentItemListRepositoryImpl_Factory create(
      Provider<MREC02RecentItemListDataSource> remoteProvider) {
    return new MREC02RecentItemListRepositoryImpl_Factory(remoteProvider);
  }

  public static MREC02RecentItemListRepositoryImpl newInstance(
      MREC02RecentItemListDataSource remote) {
    return new MREC02RecentItemListRepositoryImpl(remote);
  }
}
