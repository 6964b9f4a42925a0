/*
 * Builds RemoveZzimBrandRepositoryImpl objects from a Provider of RemoveZzimBrandRemoteDataSource.
 * get() takes a data source from the Provider and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.velbenor.cjmall.data.brand.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.brand.datasource.RemoveZzimBrandRemoteDataSource;

public final class RemoveZzimBrandRepositoryImpl_Factory implements Factory<RemoveZzimBrandRepositoryImpl> {
  private final Provider<RemoveZzimBrandRemoteDataSource> remoteProvider;

  public RemoveZzimBrandRepositoryImpl_Factory(Provider<RemoveZzimBrandRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public RemoveZzimBrandRepositoryImpl get() {
    // Nothing is cached here, so every call returns a new repository object.
    return newInstance(remoteProvider.get());
  }

  public static RemoveZzimBrandRepositoryImpl_Factory create(
      Provider<RemoveZzimBrandRemoteDataSource> remoteProvider) {
    return new RemoveZzimBrandRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Usable without a factory object when a data source is already at hand.
   */
  public static RemoveZzimBrandRepositoryImpl newInstance(RemoveZzimBrandRemoteDataSource remote) {
    return new RemoveZzimBrandRepositoryImpl(remote);
  }
}
