/*
 * Creates HamburgerMenuBrandListRepositoryImpl by constructor injection rather than through a
 * module. get resolves the remote data source from its provider and passes it to newInstance,
 * which calls the constructor directly. Unlike the module factories, this one applies no null
 * check, because a constructor cannot return null.
 */
package com.velbenor.cjmall.data.hmb.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.hmb.datasource.HamburgerMenuBrandListRemoteDataSource;

public final class HamburgerMenuBrandListRepositoryImpl_Factory implements Factory<HamburgerMenuBrandListRepositoryImpl> {
  private final Provider<HamburgerMenuBrandListRemoteDataSource> remoteProvider;

  public HamburgerMenuBrandListRepositoryImpl_Factory(
      Provider<HamburgerMenuBrandListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public HamburgerMenuBrandListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static HamburgerMenuBrandListRepositoryImpl_Factory create(
      Provider<HamburgerMenuBrandListRemoteDataSource> remoteProvider) {
    return new HamburgerMenuBrandListRepositoryImpl_Factory(remoteProvider);
  }

  public static HamburgerMenuBrandListRepositoryImpl newInstance(
      HamburgerMenuBrandListRemoteDataSource remote) {
    return new HamburgerMenuBrandListRepositoryImpl(remote);
  }
}
