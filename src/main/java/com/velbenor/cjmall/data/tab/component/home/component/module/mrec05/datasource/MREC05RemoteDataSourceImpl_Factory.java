/*
 * Creates the remote data source implementation for Dagger: each get() reads a DataStore from the
 * held provider and constructs a new instance through newInstance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MREC05RemoteDataSourceImpl_Factory implements Factory<MREC05RemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public MREC05RemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MREC05RemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  /**
   * Only wraps the provider; no DataStore is requested until get() runs, and each get() requests
   * one again.
   */
  public static MREC05RemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new MREC05RemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MREC05RemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MREC05RemoteDataSourceImpl(dataStore);
  }
}
