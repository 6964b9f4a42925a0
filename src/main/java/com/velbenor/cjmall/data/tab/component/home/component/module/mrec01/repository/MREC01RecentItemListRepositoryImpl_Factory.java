package com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.datasource.MREC01RecentItemListDataSource;

/**
 * Unlike the module-backed factory, this one constructs MREC01RecentItemListRepositoryImpl itself.
 * Every get() yields a new instance with its own freshly requested data source.
 */
public final class MREC01RecentItemListRepositoryImpl_Factory implements d_2<MREC01RecentItemListRepositoryImpl> {
  private final a_2<MREC01RecentItemListDataSource> remoteProvider;

  public MREC01RecentItemListRepositoryImpl_Factory(
      a_2<MREC01RecentItemListDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MREC01RecentItemListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static MREC01RecentItemListRepositoryImpl_Factory create(
      a_2<MREC01RecentItemListDataSource> remoteProvider) {
    return new MREC01RecentItemListRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Passes remote to the constructor as given, with no step in between.
   */
  public static MREC01RecentItemListRepositoryImpl newInstance(
      MREC01RecentItemListDataSource remote) {
    return new MREC01RecentItemListRepositoryImpl(remote);
  }
}
