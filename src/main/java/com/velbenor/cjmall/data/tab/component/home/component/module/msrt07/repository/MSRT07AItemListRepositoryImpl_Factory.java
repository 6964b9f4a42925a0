/*
 * Creates MSRT07AItemListRepositoryImpl directly through its constructor, using a remote data
 * source taken from the held provider each time get() runs. Repeated get() calls therefore give
 * separate repository objects. create() and the constructor are interchangeable ways to build the
 * factory.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.datasource.MSRT07AItemListRemoteDataSource;

public final class MSRT07AItemListRepositoryImpl_Factory implements Factory<MSRT07AItemListRepositoryImpl> {
  private final Provider<MSRT07AItemListRemoteDataSource> remoteProvider;

  public MSRT07AItemListRepositoryImpl_Factory(
      Provider<MSRT07AItemListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MSRT07AItemListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static MSRT07AItemListRepositoryImpl_Factory create(
      Provider<MSRT07AItemListRemoteDataSource> remoteProvider) {
    return new MSRT07AItemListRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Lets a caller that already has a data source build the repository without going through a
   * provider.
   */
  public static MSRT07AItemListRepositoryImpl newInstance(
      MSRT07AItemListRemoteDataSource remote) {
    return new MSRT07AItemListRepositoryImpl(remote);
  }
}
