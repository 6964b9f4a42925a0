/*
 * Constructs a PPDRelatedItemListRepositoryImpl directly, taking the remote data source from a
 * provider on each get call. Unlike the module-based factories, it applies no null check, because
 * a constructor call cannot yield null.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.content.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.relateditem.content.datasource.PPDRelatedItemListRemoteDataSource;

public final class PPDRelatedItemListRepositoryImpl_Factory implements Factory<PPDRelatedItemListRepositoryImpl> {
  private final Provider<PPDRelatedItemListRemoteDataSource> remoteProvider;

  public PPDRelatedItemListRepositoryImpl_Factory(
      Provider<PPDRelatedItemListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDRelatedItemListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static PPDRelatedItemListRepositoryImpl_Factory create(
      Provider<PPDRelatedItemListRemoteDataSource> remoteProvider) {
    return new PPDRelatedItemListRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Lets code build the repository without Dagger when it already has a data source.
   */
  public static PPDRelatedItemListRepositoryImpl newInstance(
      PPDRelatedItemListRemoteDataSource remote) {
    return new PPDRelatedItemListRepositoryImpl(remote);
  }
}
