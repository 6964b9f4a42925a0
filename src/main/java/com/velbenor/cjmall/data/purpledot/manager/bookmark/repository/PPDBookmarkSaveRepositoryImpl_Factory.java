/*
 * Builds PPDBookmarkSaveRepositoryImpl objects for Dagger's object graph: get() pulls a save data
 * source from the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource.PPDBookmarkSaveRemoteDataSource;

public final class PPDBookmarkSaveRepositoryImpl_Factory implements Factory<PPDBookmarkSaveRepositoryImpl> {
  private final Provider<PPDBookmarkSaveRemoteDataSource> remoteProvider;

  public PPDBookmarkSaveRepositoryImpl_Factory(
      Provider<PPDBookmarkSaveRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDBookmarkSaveRepositoryImpl get() {
    // Each call builds a new repository; whether repositories share one data source depends on
    // what remoteProvider returns.
    return newInstance(remoteProvider.get());
  }

  public static PPDBookmarkSaveRepositoryImpl_Factory create(
      Provider<PPDBookmarkSaveRemoteDataSource> remoteProvider) {
    return new PPDBookmarkSaveRepositoryImpl_Factory(remoteProvider);
  }

  public static PPDBookmarkSaveRepositoryImpl newInstance(
      PPDBookmarkSaveRemoteDataSource remote) {
    return new PPDBookmarkSaveRepositoryImpl(remote);
  }
}
