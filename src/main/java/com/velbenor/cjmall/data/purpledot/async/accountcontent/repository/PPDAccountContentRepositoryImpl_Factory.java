/*
 * Constructs PPDAccountContentRepositoryImpl directly through its constructor, with no module in
 * between. It passes in the remote data source obtained from remoteProvider on each get() call.
 */
package com.velbenor.cjmall.data.purpledot.async.accountcontent.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.accountcontent.datasource.PPDAccountContentRemoteDataSource;

public final class PPDAccountContentRepositoryImpl_Factory implements Factory<PPDAccountContentRepositoryImpl> {
  private final Provider<PPDAccountContentRemoteDataSource> remoteProvider;

  public PPDAccountContentRepositoryImpl_Factory(
      Provider<PPDAccountContentRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDAccountContentRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static PPDAccountContentRepositoryImpl_Factory create(
      Provider<PPDAccountContentRemoteDataSource> remoteProvider) {
    return new PPDAccountContentRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Static path that skips the provider: callers already holding a data source can build the
   * implementation without creating a factory.
   */
  public static PPDAccountContentRepositoryImpl newInstance(PPDAccountContentRemoteDataSource remote) {
    return new PPDAccountContentRepositoryImpl(remote);
  }
}
