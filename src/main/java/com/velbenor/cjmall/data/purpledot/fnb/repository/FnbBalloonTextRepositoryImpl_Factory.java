/*
 * Creates FnbBalloonTextRepositoryImpl objects for Dagger: get() pulls an FnbBalloonTextDataSource
 * from the stored provider and passes it to the constructor. Each get() call builds a new
 * repository.
 */
package com.velbenor.cjmall.data.purpledot.fnb.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.fnb.datasource.FnbBalloonTextDataSource;

public final class FnbBalloonTextRepositoryImpl_Factory implements Factory<FnbBalloonTextRepositoryImpl> {
  /**
   * Read on every get() call, so the data source is resolved only when a repository is requested.
   */
  private final Provider<FnbBalloonTextDataSource> remoteProvider;

  public FnbBalloonTextRepositoryImpl_Factory(Provider<FnbBalloonTextDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public FnbBalloonTextRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static FnbBalloonTextRepositoryImpl_Factory create(
      Provider<FnbBalloonTextDataSource> remoteProvider) {
    return new FnbBalloonTextRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Takes an already-resolved data source, for callers that bypass the provider.
   */
  public static FnbBalloonTextRepositoryImpl newInstance(FnbBalloonTextDataSource remote) {
    return new FnbBalloonTextRepositoryImpl(remote);
  }
}
