/*
 * Builds LiveShowPIPDataRemoteDataSourceImpl objects for Dagger by pulling a DataStore from the
 * held provider and passing it to the constructor through newInstance.
 */
package com.velbenor.cjmall.data.mlc.pip.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class LiveShowPIPDataRemoteDataSourceImpl_Factory implements Factory<LiveShowPIPDataRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public LiveShowPIPDataRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LiveShowPIPDataRemoteDataSourceImpl get() {
    // Each call asks the provider again and constructs a fresh object, because this factory caches
    // nothing between calls.
    return newInstance(dataStoreProvider.get());
  }

  public static LiveShowPIPDataRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new LiveShowPIPDataRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static LiveShowPIPDataRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new LiveShowPIPDataRemoteDataSourceImpl(dataStore);
  }
}
