/*
 * Creates BroadcastOtherItemListRepositoryImpl objects for Dagger by calling the constructor with
 * a BroadcastOtherItemListDataSource obtained from remoteProvider. No module is involved, so the
 * only dependency is the data source the provider yields at get() time.
 */
package com.velbenor.cjmall.data.common.manager.broadcast.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.manager.broadcast.datasource.BroadcastOtherItemListDataSource;

public final class BroadcastOtherItemListRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public BroadcastOtherItemListRepositoryImpl_Factory(
      Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  public static BroadcastOtherItemListRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new BroadcastOtherItemListRepositoryImpl_Factory(remoteProvider);
  }

  public static BroadcastOtherItemListRepositoryImpl newInstance(
      BroadcastOtherItemListDataSource remote) {
    return new BroadcastOtherItemListRepositoryImpl(remote);
  }

  @Override
  public BroadcastOtherItemListRepositoryImpl get() {
    // A fresh repository object is constructed on each call.
    return newInstance((BroadcastOtherItemListDataSource) remoteProvider.get());
  }
}
