/*
 * Creates HamburgerMenuMainRepositoryImpl by constructor injection. get obtains a
 * HamburgerMenuMainRemoteDataSource from the provider, and newInstance passes it to the
 * constructor. newInstance can also be called directly to build the implementation with a chosen
 * data source.
 */
package com.velbenor.cjmall.data.hmb.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.hmb.datasource.HamburgerMenuMainRemoteDataSource;

public final class HamburgerMenuMainRepositoryImpl_Factory implements Factory<HamburgerMenuMainRepositoryImpl> {
  private final Provider<HamburgerMenuMainRemoteDataSource> remoteProvider;

  public HamburgerMenuMainRepositoryImpl_Factory(
      Provider<HamburgerMenuMainRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public HamburgerMenuMainRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static HamburgerMenuMainRepositoryImpl_Factory create(
      Provider<HamburgerMenuMainRemoteDataSource> remoteProvider) {
    return new HamburgerMenuMainRepositoryImpl_Factory(remoteProvider);
  }

  public static HamburgerMenuMainRepositoryImpl newInstance(
      HamburgerMenuMainRemoteDataSource remote) {
    return new HamburgerMenuMainRepositoryImpl(remote);
  }
}
