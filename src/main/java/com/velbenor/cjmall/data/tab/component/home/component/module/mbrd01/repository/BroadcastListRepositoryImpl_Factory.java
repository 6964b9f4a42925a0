/*
 * Builds BroadcastListRepositoryImpl through its constructor, passing a
 * BroadcastListRemoteDataSource fetched from a provider when an instance is requested. No null
 * check is needed, because a constructor always returns an object.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.datasource.BroadcastListRemoteDataSource;

public final class BroadcastListRepositoryImpl_Factory implements Factory<BroadcastListRepositoryImpl> {
  private final Provider<BroadcastListRemoteDataSource> remoteProvider;

  public BroadcastListRepositoryImpl_Factory(
      Provider<BroadcastListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public BroadcastListRepositoryImpl get() {
    // A new repository on every call, built around whatever data source the provider returns.
    return newInstance(remoteProvider.get());
  }

  public static BroadcastListRepositoryImpl_Factory create(
      Provider<BroadcastListRemoteDataSource> remoteProvider) {
    return new BroadcastListRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Static path for building the repository from a data source the caller already holds.
   */
  public static BroadcastListRepositoryImpl newInstance(BroadcastListRemoteDataSource remote) {
    return new BroadcastListRepositoryImpl(remote);
  }
}
