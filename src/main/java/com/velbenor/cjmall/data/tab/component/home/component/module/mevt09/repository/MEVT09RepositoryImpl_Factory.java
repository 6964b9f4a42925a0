package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.MEVT09RemoteDataSource;

/**
 * Only stores the provider. Each get() resolves a MEVT09RemoteDataSource and wraps it in a new
 * MEVT09RepositoryImpl, with no caching.
 */
public final class MEVT09RepositoryImpl_Factory implements d_2 {
  private final a_2 remoteProvider;

  public MEVT09RepositoryImpl_Factory(a_2 remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MEVT09RepositoryImpl get() {
    return newInstance((MEVT09RemoteDataSource) remoteProvider.get());
  }

  public static MEVT09RepositoryImpl_Factory create(
      a_2 remoteProvider) {
    return new MEVT09RepositoryImpl_Factory(remoteProvider);
  }

  public static MEVT09RepositoryImpl newInstance(MEVT09RemoteDataSource remote) {
    return new MEVT09RepositoryImpl(remote);
  }
}
