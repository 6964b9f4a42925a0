/*
 * Creates FnbNewDotRepositoryImpl objects for Dagger: get() asks the stored provider for an
 * FnbNewDotDataSource and hands it to the constructor. A new repository results from every get()
 * call.
 */
package com.velbenor.cjmall.data.purpledot.fnb.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.fnb.datasource.FnbNewDotDataSource;

public final class FnbNewDotRepositoryImpl_Factory implements Factory<FnbNewDotRepositoryImpl> {
  /**
   * Queried on each get() call rather than at construction, so resolution of the data source is
   * deferred.
   */
  private final Provider<FnbNewDotDataSource> remoteProvider;

  public FnbNewDotRepositoryImpl_Factory(Provider<FnbNewDotDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public FnbNewDotRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static FnbNewDotRepositoryImpl_Factory create(
      Provider<FnbNewDotDataSource> remoteProvider) {
    return new FnbNewDotRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Builds directly from a data source the caller already holds.
   */
  public static FnbNewDotRepositoryImpl newInstance(FnbNewDotDataSource remote) {
    return new FnbNewDotRepositoryImpl(remote);
  }
}
