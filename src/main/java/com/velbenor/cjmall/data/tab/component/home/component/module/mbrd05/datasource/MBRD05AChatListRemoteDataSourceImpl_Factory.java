/*
 * Creates MBRD05AChatListRemoteDataSourceImpl by passing a DataStore from the stored provider to
 * its constructor. newInstance lets callers that already hold a DataStore skip the provider.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MBRD05AChatListRemoteDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public MBRD05AChatListRemoteDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MBRD05AChatListRemoteDataSourceImpl get() {
    // Each call builds a new data source. The cast fails with ClassCastException if the provider
    // yields anything but a DataStore.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static MBRD05AChatListRemoteDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new MBRD05AChatListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MBRD05AChatListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MBRD05AChatListRemoteDataSourceImpl(dataStore);
  }
}
