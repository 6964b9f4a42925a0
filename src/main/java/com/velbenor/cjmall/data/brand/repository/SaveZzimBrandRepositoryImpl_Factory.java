/*
 * Creates SaveZzimBrandRepositoryImpl objects for injection. The single Provider is read on each
 * get(), and the data source it returns is given to newInstance, which runs the repository
 * constructor.
 */
package com.velbenor.cjmall.data.brand.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.brand.datasource.SaveZzimBrandRemoteDataSource;

public final class SaveZzimBrandRepositoryImpl_Factory implements Factory<SaveZzimBrandRepositoryImpl> {
  private final Provider<SaveZzimBrandRemoteDataSource> remoteProvider;

  public SaveZzimBrandRepositoryImpl_Factory(Provider<SaveZzimBrandRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public SaveZzimBrandRepositoryImpl get() {
    // A fresh repository is built per call; any sharing of the data source comes from the
    // Provider.
    return newInstance(remoteProvider.get());
  }

  public static SaveZzimBrandRepositoryImpl_Factory create(
      Provider<SaveZzimBrandRemoteDataSource> remoteProvider) {
    return new SaveZzimBrandRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Static entry point that skips the Provider when the caller already holds a data source.
   */
  public static SaveZzimBrandRepositoryImpl newInstance(SaveZzimBrandRemoteDataSource remote) {
    return new SaveZzimBrandRepositoryImpl(remote);
  }
}
