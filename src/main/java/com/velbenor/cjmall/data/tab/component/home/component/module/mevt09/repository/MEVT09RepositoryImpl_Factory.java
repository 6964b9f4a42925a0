/*
 * Builds MEVT09RepositoryImpl objects for Dagger from the MEVT09RemoteDataSource that the stored
 * provider returns. get resolves the dependency and newInstance runs the constructor.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.MEVT09RemoteDataSource;

public final class MEVT09RepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public MEVT09RepositoryImpl_Factory(Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MEVT09RepositoryImpl get() {
    return newInstance((MEVT09RemoteDataSource) remoteProvider.get());
  }

  public static MEVT09RepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new MEVT09RepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Takes the data source directly, so a caller that already holds one can build a repository
   * without a provider.
   */
  public static MEVT09RepositoryImpl newInstance(MEVT09RemoteDataSource remote) {
    return new MEVT09RepositoryImpl(remote);
  }
}
