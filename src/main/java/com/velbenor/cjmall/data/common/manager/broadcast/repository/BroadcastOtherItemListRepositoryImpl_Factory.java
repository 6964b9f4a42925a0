package com.velbenor.cjmall.data.common.manager.broadcast.repository;

import inject.Factory;

import provider.Provider2;

import com.velbenor.cjmall.data.common.manager.broadcast.datasource.BroadcastOtherItemListDataSource;

/**
 * Every get() makes a new BroadcastOtherItemListRepositoryImpl around the data source
 * remoteProvider returns, so repeated calls never share an instance.
 */
public final class BroadcastOtherItemListRepositoryImpl_Factory implements Factory {
  private final Provider2 remoteProvider;

  public BroadcastOtherItemListRepositoryImpl_Factory(
      Provider2 remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  public static BroadcastOtherItemListRepositoryImpl_Factory create(
      Provider2 remoteProvider) {
    return new BroadcastOtherItemListRepositoryImpl_Factory(remoteProvider);
  }

  public static BroadcastOtherItemListRepositoryImpl newInstance(
      BroadcastOtherItemListDataSource remote) {
    return new BroadcastOtherItemListRepositoryImpl(remote);
  }

  @Override
  public BroadcastOtherItemListRepositoryImpl get() {
    return newInstance((BroadcastOtherItemListDataSource) remoteProvider.get());
  }
}
