/*
 * Creates the concrete repository by calling its constructor, without a module. get takes a remote
 * data source from remoteProvider and newInstance passes it to the constructor.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.datasource.MRNK03AItemListRemoteDataSource;

public final class MRNK03AItemListRepositoryImpl_Factory implements Factory {
   private final Provider<MRNK03AItemListRemoteDataSource> remoteProvider;

   public MRNK03AItemListRepositoryImpl_Factory(
      Provider<MRNK03AItemListRemoteDataSource> remoteProvider) {
     this.remoteProvider = remoteProvider;
   }

  @Override
  public MRNK03AItemListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static MRNK03AItemListRepositoryImpl_Factory create(
      Provider<MRNK03AItemListRemoteDataSource> remoteProvider) {
    return new MRNK03AItemListRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Static entry for callers that already hold a data source. Whatever is passed, null included,
   * goes to the constructor without a check.
   */
  public static MRNK03AItemListRepositoryImpl newInstance(MRNK03AItemListRemoteDataSource remote) {
    return new MRNK03AItemListRepositoryImpl(remote);
  }
}
