/*
 * Supplies MEVT08RepositoryImpl objects to Dagger: get takes an MEVT08RemoteDataSource from the
 * stored provider and passes it to newInstance, which runs the constructor.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource.MEVT08RemoteDataSource;

public final class MEVT08RepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public MEVT08RepositoryImpl_Factory(Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MEVT08RepositoryImpl get() {
    // No result is cached here, so each call yields a fresh repository built from whatever the
    // provider returns at that moment.
    return newInstance((MEVT08RemoteDataSource) remoteProvider.get());
  }

  public static MEVT08RepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new MEVT08RepositoryImpl_Factory(remoteProvider);
  }

  public static MEVT08RepositoryImpl newInstance(MEVT08RemoteDataSource remote) {
    return new MEVT08RepositoryImpl(remote);
  }
}
