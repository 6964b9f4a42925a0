package com.velbenor.cjmall.data.purpledot.page.profile.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.purpledot.page.profile.datasource.PPDProfileRemoteDataSource;

/**
 * Each get() wraps a freshly requested remote source in a new PPDProfileRepositoryImpl.
 */
public final class PPDProfileRepositoryImpl_Factory implements d_2 {
  private final a_2 remoteProvider;

  public PPDProfileRepositoryImpl_Factory(a_2 remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDProfileRepositoryImpl get() {
    return newInstance((PPDProfileRemoteDataSource) remoteProvider.get());
  }

  public static PPDProfileRepositoryImpl_Factory create(
      a_2 remoteProvider) {
    return new PPDProfileRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * This is static so callers that already hold a remote source can build the repository without a
   * provider.
   */
  public static PPDProfileRepositoryImpl newInstance(PPDProfileRemoteDataSource remote) {
    return new PPDProfileRepositoryImpl(remote);
  }
}
