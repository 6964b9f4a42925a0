/*
 * Builds the repository implementation for Dagger: get() pulls a remote data source from the held
 * provider and constructs a new repository via newInstance on every call.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.datasource.MREC05RemoteDataSource;

public final class MREC05RepositoryImpl_Factory implements Factory<MREC05RepositoryImpl> {
  /**
   * Not called until get(); create() and the constructor only store it.
   */
  private final Provider<MREC05RemoteDataSource> remoteProvider;

  public MREC05RepositoryImpl_Factory(Provider<MREC05RemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MREC05RepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static MREC05RepositoryImpl_Factory create(
      Provider<MREC05RemoteDataSource> remoteProvider) {
    return new MREC05RepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Usable directly when a data source is already at hand, bypassing the provider.
   */
  public static MREC05RepositoryImpl newInstance(MREC05RemoteDataSource remote) {
    return new MREC05RepositoryImpl(remote);
  }
}
