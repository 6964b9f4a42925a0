/*
 * Dagger factory for SearchBrandRemoteDataSourceImpl. Each get obtains a DataStore from
 * dataStoreProvider and passes it to newInstance, which calls the constructor, so no instance is
 * reused between calls.
 */
package com.velbenor.cjmall.data.brand.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class SearchBrandRemoteDataSourceImpl_Factory implements Factory<SearchBrandRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public SearchBrandRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static SearchBrandRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new SearchBrandRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static SearchBrandRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new SearchBrandRemoteDataSourceImpl(dataStore);
  }

  @Override
  public SearchBrandRemoteDataSourceImpl get() {
    // A DataStore is requested from the provider on each get.
    return newInstance(dataStoreProvider.get());
  }
}
