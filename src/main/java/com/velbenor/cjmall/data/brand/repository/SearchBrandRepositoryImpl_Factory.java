/*
 * Produces SearchBrandRepositoryImpl objects. get() pulls a SearchBrandRemoteDataSource from the
 * stored Provider and passes it to newInstance, which constructs the repository; create wraps a
 * Provider in a new factory.
 */
package com.velbenor.cjmall.data.brand.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.brand.datasource.SearchBrandRemoteDataSource;

public final class SearchBrandRepositoryImpl_Factory implements Factory<SearchBrandRepositoryImpl> {
  private final Provider<SearchBrandRemoteDataSource> remoteProvider;

  public SearchBrandRepositoryImpl_Factory(Provider<SearchBrandRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public SearchBrandRepositoryImpl get() {
    // Each call builds a separate repository and does not reuse an earlier one.
    return newInstance(remoteProvider.get());
  }

  public static SearchBrandRepositoryImpl_Factory create(
      Provider<SearchBrandRemoteDataSource> remoteProvider) {
    return new SearchBrandRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Lets callers construct the repository directly from an existing data source.
   */
  public static SearchBrandRepositoryImpl newInstance(SearchBrandRemoteDataSource remote) {
    return new SearchBrandRepositoryImpl(remote);
  }
}
