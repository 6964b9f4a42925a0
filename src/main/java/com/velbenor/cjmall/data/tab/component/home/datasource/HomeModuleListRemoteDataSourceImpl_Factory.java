/*
 * Produces HomeModuleListRemoteDataSourceImpl for Dagger. get() reads a DataStore from the
 * provider and passes it to newInstance, which invokes the constructor, so each call yields a
 * fresh data source.
 */
package com.velbenor.cjmall.data.tab.component.home.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class HomeModuleListRemoteDataSourceImpl_Factory implements Factory<HomeModuleListRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public HomeModuleListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public HomeModuleListRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static HomeModuleListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new HomeModuleListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Takes the DataStore directly, for callers that already have one instead of a provider.
   */
  public static HomeModuleListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new HomeModuleListRemoteDataSourceImpl(dataStore);
  }
}
