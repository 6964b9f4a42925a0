/*
 * Builds a PPDLastBroadcastItemListRepositoryImpl by calling its constructor with a remote data
 * source taken from the held provider on each get call. No null check is applied, since a
 * constructor call cannot produce null.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.datasource.PPDLastBroadcastItemListRemoteDataSource;

public final class PPDLastBroadcastItemListRepositoryImpl_Factory implements Factory<PPDLastBroadcastItemListRepositoryImpl> {
  private final Provider<PPDLastBroadcastItemListRemoteDataSource> remoteProvider;

  public PPDLastBroadcastItemListRepositoryImpl_Factory(
      Provider<PPDLastBroadcastItemListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDLastBroadcastItemListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static PPDLastBroadcastItemListRepositoryImpl_Factory create(
      Provider<PPDLastBroadcastItemListRemoteDataSource> remoteProvider) {
    return new PPDLastBroadcastItemListRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Performs only the construction step, so callers with an existing data source can build the
   * repository without a provider.
   */
  public static PPDLastBroadcastItemListRepositoryImpl newInstance(
      PPDLastBroadcastItemListRemoteDataSource remote) {
    return new PPDLastBroadcastItemListRepositoryImpl(remote);
  }
}
