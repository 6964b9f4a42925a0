/*
 * Dagger factory that supplies a SearchBrandRemoteDataSource. get fetches a DataStore from
 * dataStoreProvider and passes it with the module to the static provide method. That method calls
 * the module and passes the result through Preconditions.checkNotNullFromProvides, so a null from
 * the module throws NullPointerException.
 */
package com.velbenor.cjmall.data.brand.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.brand.datasource.SearchBrandRemoteDataSource;
import com.velbenor.cjmall.data.datastore.DataStore;

public final class SearchBrandRemoteModule_ProvideSearchBrandRemoteDataSourceFactory implements Factory<SearchBrandRemoteDataSource> {
  private final SearchBrandRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public SearchBrandRemoteModule_ProvideSearchBrandRemoteDataSourceFactory(
      SearchBrandRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static SearchBrandRemoteModule_ProvideSearchBrandRemoteDataSourceFactory create(
      SearchBrandRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new SearchBrandRemoteModule_ProvideSearchBrandRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static SearchBrandRemoteDataSource provideSearchBrandRemoteDataSource(
      SearchBrandRemoteModule instance, DataStore dataStore) {
    // Static, so no factory instance is needed. A null from the module is stopped by this check.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchBrandRemoteDataSource(dataStore));
  }

  @Override
  public SearchBrandRemoteDataSource get() {
    // Each call requests a DataStore and runs the module's provide method again.
    return provideSearchBrandRemoteDataSource(module, dataStoreProvider.get());
  }
}
