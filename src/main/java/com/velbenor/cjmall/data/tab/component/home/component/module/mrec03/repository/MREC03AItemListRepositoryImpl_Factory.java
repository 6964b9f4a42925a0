/*
 * Builds the repository implementation for Dagger from a remote data source: get() resolves the
 * provider once per call and passes the result to the constructor via newInstance, so every call
 * creates a new repository. The static newInstance lets callers that already hold a data source
 * skip the provider.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.datasource.MREC03ItemListRemoteDataSource;

public final class MREC03AItemListRepositoryImpl_Factory implements Factory<MREC03AItemListRepositoryImpl> {
  private final Provider<MREC03ItemListRemoteDataSource> remoteProvider;

  public MREC03AItemListRepositoryImpl_Factory(
      Provider<MREC03ItemListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MREC03AItemListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static MREC03AItemListRepositoryImpl_Factory create(
      Provider<MREC03ItemListRemoteDataSource> remoteProvider) {
    return new MREC03AItemListRepositoryImpl_Factory(remoteProvider);
  }

  public static MREC03AItemListRepositoryImpl newInstance(MREC03ItemListRemoteDataSource remote) {
    return new MREC03AItemListRepositoryImpl(remote);
  }
}
