/*
 * Creates MREC01RecentItemListRepositoryImpl by taking the data source from its Provider on every
 * get() and handing it to the constructor through newInstance. create() only wraps the provider
 * and builds nothing yet.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.datasource.MREC01RecentItemListDataSource;

public final class MREC01RecentItemListRepositoryImpl_Factory implements Factory<MREC01RecentItemListRepositoryImpl> {
  private final Provider<MREC01RecentItemListDataSource> remoteProvider;

  public MREC01RecentItemListRepositoryImpl_Factory(
      Provider<MREC01RecentItemListDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MREC01RecentItemListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static MREC01RecentItemListRepositoryImpl_Factory create(
      Provider<MREC01RecentItemListDataSource> remoteProvider) {
    return new MREC01RecentItemListRepositoryImpl_Factory(remoteProvider);
  }

  public static MREC01RecentItemListRepositoryImpl newInstance(
      MREC01RecentItemListDataSource remote) {
    // There is no null check on remote here, so whatever the provider yields is passed straight to
    // the constructor.
    return new MREC01RecentItemListRepositoryImpl(remote);
  }
}
