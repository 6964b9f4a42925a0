/*
 * Builds PPDBookmarkListRepositoryImpl objects for Dagger's object graph: get() pulls a remote
 * data source from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource.PPDBookmarkListRemoteDataSource;

public final class PPDBookmarkListRepositoryImpl_Factory implements Factory<PPDBookmarkListRepositoryImpl> {
  /**
   * The provider is kept unresolved, and the data source is fetched only when get() runs, so
   * building this factory does not need a data source to exist yet.
   */
  private final Provider<PPDBookmarkListRemoteDataSource> remoteProvider;

  public PPDBookmarkListRepositoryImpl_Factory(
      Provider<PPDBookmarkListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDBookmarkListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static PPDBookmarkListRepositoryImpl_Factory create(
      Provider<PPDBookmarkListRemoteDataSource> remoteProvider) {
    return new PPDBookmarkListRepositoryImpl_Factory(remoteProvider);
  }

  public static PPDBookmarkListRepositoryImpl newInstance(
      PPDBookmarkListRemoteDataSource remote) {
    return new PPDBookmarkListRepositoryImpl(remote);
  }
}
