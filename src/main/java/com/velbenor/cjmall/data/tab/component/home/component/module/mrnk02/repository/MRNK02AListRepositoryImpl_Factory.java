/*
 * Builds the concrete repository straight through its constructor, with no module in between. get
 * pulls a remote data source from remoteProvider and passes it to newInstance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.datasource.MRNK02AItemListRemoteDataSource;

public final class MRNK02AListRepositoryImpl_Factory implements Factory {
   private final Provider<MRNK02AItemListRemoteDataSource> remoteProvider;

   public MRNK02AListRepositoryImpl_Factory(
      Provider<MRNK02AItemListRemoteDataSource> remoteProvider) {
     this.remoteProvider = remoteProvider;
   }

  @Override
  public MRNK02AListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static MRNK02AListRepositoryImpl_Factory create(
      Provider<MRNK02AItemListRemoteDataSource> remoteProvider) {
    return new MRNK02AListRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Lets code that already has a data source build the repository. The argument goes to the
   * constructor as is, with no null check.
   */
  public static MRNK02AListRepositoryImpl newInstance(MRNK02AItemListRemoteDataSource remote) {
    return new MRNK02AListRepositoryImpl(remote);
  }
}
