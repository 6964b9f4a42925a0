package com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.repository;

import P7.Factory;

import U7.Provider2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.datasource.MDPL04AItemListRemoteDataSource;

/**
 * Constructs the repository implementation directly from the remote data source. No module method
 * or null check sits between the provider and the constructor.
 */
public final class MDPL04AItemListRepositoryImpl_Factory implements Factory {
  private final Provider2 remoteProvider;

  public MDPL04AItemListRepositoryImpl_Factory(
      Provider2 remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MDPL04AItemListRepositoryImpl get() {
    return newInstance((MDPL04AItemListRemoteDataSource) remoteProvider.get());
  }

  public static MDPL04AItemListRepositoryImpl_Factory create(
      Provider2 remoteProvider) {
    return new MDPL04AItemListRepositoryImpl_Factory(remoteProvider);
  }

  public static MDPL04AItemListRepositoryImpl newInstance(
      MDPL04AItemListRemoteDataSource remote) {
    return new MDPL04AItemListRepositoryImpl(remote);
  }
}
