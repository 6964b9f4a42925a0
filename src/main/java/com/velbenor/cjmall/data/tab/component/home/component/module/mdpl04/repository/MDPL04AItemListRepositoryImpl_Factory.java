/*
 * Constructs the item-list repository implementation directly, passing it the remote data source
 * taken from a provider each time get() runs.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.datasource.MDPL04AItemListRemoteDataSource;

public final class MDPL04AItemListRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public MDPL04AItemListRepositoryImpl_Factory(
      Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MDPL04AItemListRepositoryImpl get() {
    return newInstance((MDPL04AItemListRemoteDataSource) remoteProvider.get());
  }

  public static MDPL04AItemListRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new MDPL04AItemListRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Always returns a new instance; callers that already hold a data source can use it without a
   * provider.
   */
  public static MDPL04AItemListRepositoryImpl newInstance(
      MDPL04AItemListRemoteDataSource remote) {
    return new MDPL04AItemListRepositoryImpl(remote);
  }
}
