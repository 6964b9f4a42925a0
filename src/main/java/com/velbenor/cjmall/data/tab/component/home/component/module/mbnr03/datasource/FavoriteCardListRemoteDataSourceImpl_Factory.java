/*
 * Creates FavoriteCardListRemoteDataSourceImpl objects through its constructor for Dagger
 * injection. The DataStore is taken from a provider on each request, not when the factory is
 * built.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class FavoriteCardListRemoteDataSourceImpl_Factory implements Factory<FavoriteCardListRemoteDataSourceImpl> {
  /**
   * This stays a provider so the DataStore is looked up only when get() runs; whether instances
   * share one DataStore depends on that provider's scope.
   */
  private final Provider<DataStore> dataStoreProvider;

  public FavoriteCardListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FavoriteCardListRemoteDataSourceImpl get() {
    // Each call builds a new instance, because this factory caches nothing.
    return newInstance(dataStoreProvider.get());
  }

  public static FavoriteCardListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new FavoriteCardListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Static shortcut for callers that already hold a DataStore, with no provider lookup.
   */
  public static FavoriteCardListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new FavoriteCardListRemoteDataSourceImpl(dataStore);
  }
}
