package com.velbenor.cjmall.data.brand.repository;

import injection.Factory;

import provider.Provider2;

import com.velbenor.cjmall.data.brand.datasource.SaveZzimBrandRemoteDataSource;

/**
 * Each get() fetches the data source and constructs a fresh SaveZzimBrandRepositoryImpl.
 */
public final class SaveZzimBrandRepositoryImpl_Factory implements Factory<SaveZzimBrandRepositoryImpl> {
  private final Provider2<SaveZzimBrandRemoteDataSource> remoteProvider;

  public SaveZzimBrandRepositoryImpl_Factory(Provider2<SaveZzimBrandRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public SaveZzimBrandRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static SaveZzimBrandRepositoryImpl_Factory create(
      Provider2<SaveZzimBrandRemoteDataSource> remoteProvider) {
    return new SaveZzimBrandRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Lets callers holding a data source skip the provider; get() uses it too, keeping construction
   * in one place.
   */
  public static SaveZzimBrandRepositoryImpl newInstance(SaveZzimBrandRemoteDataSource remote) {
    return new SaveZzimBrandRepositoryImpl(remote);
  }
}
