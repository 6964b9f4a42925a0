package com.velbenor.cjmall.data.purpledot.page.player.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.purpledot.page.player.datasource.PPDPlayerRemoteDataSource;

/**
 * Each get() builds a new PPDPlayerRepositoryImpl around whatever remoteProvider yields at that
 * moment.
 */
public final class PPDPlayerRepositoryImpl_Factory implements d_2 {
  private final a_2 remoteProvider;

  public PPDPlayerRepositoryImpl_Factory(a_2 remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDPlayerRepositoryImpl get() {
    // A provider value of another type fails here with ClassCastException, while null passes the
    // cast unchanged.
    return newInstance((PPDPlayerRemoteDataSource) remoteProvider.get());
  }

  public static PPDPlayerRepositoryImpl_Factory create(
      a_2 remoteProvider) {
    return new PPDPlayerRepositoryImpl_Factory(remoteProvider);
  }

  public static PPDPlayerRepositoryImpl newInstance(PPDPlayerRemoteDataSource remote) {
    return new PPDPlayerRepositoryImpl(remote);
  }
}
