/*
 * Builds MRNK01RecommendItemDataSourceImpl objects for Dagger: get() asks the stored provider for
 * a DataStore at call time and passes it to newInstance, which constructs a new data source on
 * every call.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MRNK01RecommendItemDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public MRNK01RecommendItemDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MRNK01RecommendItemDataSourceImpl get() {
    // The raw provider returns Object; the cast fails with ClassCastException unless the provider
    // supplies a DataStore.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static MRNK01RecommendItemDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new MRNK01RecommendItemDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MRNK01RecommendItemDataSourceImpl newInstance(DataStore dataStore) {
    return new MRNK01RecommendItemDataSourceImpl(dataStore);
  }
}
