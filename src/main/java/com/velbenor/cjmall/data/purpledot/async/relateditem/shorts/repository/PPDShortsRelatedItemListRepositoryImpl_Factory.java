/*
 * Builds PPDShortsRelatedItemListRepositoryImpl through its constructor, taking the remote data
 * source from the held provider on each get(). Unlike the module-based repository factory, no
 * module method or null check is involved.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.datasource.PPDShortsRelatedItemListRemoteDataSource;

public final class PPDShortsRelatedItemListRepositoryImpl_Factory implements Factory<PPDShortsRelatedItemListRepositoryImpl> {
  private final Provider<PPDShortsRelatedItemListRemoteDataSource> remoteProvider;

  public PPDShortsRelatedItemListRepositoryImpl_Factory(
      Provider<PPDShortsRelatedItemListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDShortsRelatedItemListRepositoryImpl get() {
    // A new repository is constructed on every call; any reuse comes from scoping applied outside
    // this class.
    return newInstance(remoteProvider.get());
  }

  public static PPDShortsRelatedItemListRepositoryImpl_Factory create(
      Provider<PPDShortsRelatedItemListRemoteDataSource> remoteProvider) {
    return new PPDShortsRelatedItemListRepositoryImpl_Factory(remoteProvider);
  }

  public static PPDShortsRelatedItemListRepositoryImpl newInstance(
      PPDShortsRelatedItemListRemoteDataSource remote) {
    return new PPDShortsRelatedItemListRepositoryImpl(remote);
  }
}
