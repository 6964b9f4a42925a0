/*
 * Creates MADS01AItemListRepositoryImpl objects for Dagger from the
 * MADS01AItemListRemoteDataSource supplied by the held provider. get() delegates to the static
 * newInstance, which callers can also use directly.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mads01.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.datasource.MADS01AItemListRemoteDataSource;

public final class MADS01AItemListRepositoryImpl_Factory implements Factory {
  private final Provider<MADS01AItemListRemoteDataSource> remoteProvider;

  public MADS01AItemListRepositoryImpl_Factory(Provider<MADS01AItemListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MADS01AItemListRepositoryImpl get() {
    // The provider is asked again on each call and a new repository is returned every time; this
    // factory stores no instance.
    return newInstance(remoteProvider.get());
  }

  public static MADS01AItemListRepositoryImpl_Factory create(
      Provider<MADS01AItemListRemoteDataSource> remoteProvider) {
    return new MADS01AItemListRepositoryImpl_Factory(remoteProvider);
  }

  public static MADS01AItemListRepositoryImpl newInstance(MADS01AItemListRemoteDataSource remote) {
    return new MADS01AItemListRepositoryImpl(remote);
  }
}
