/*
 * Creates MLCRefreshRemoteDataSourceImpl objects by resolving a DataStore from the stored provider
 * and passing it straight to the constructor.
 */
package com.velbenor.cjmall.data.mlc.refresh.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MLCRefreshRemoteDataSourceImpl_Factory implements Factory<MLCRefreshRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public MLCRefreshRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MLCRefreshRemoteDataSourceImpl get() {
    // Every get() resolves the DataStore again and returns a new instance, because this factory
    // holds no cached result.
    return newInstance(dataStoreProvider.get());
  }

  public static MLCRefreshRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new MLCRefreshRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Usable without a Provider when a DataStore is already at hand.
   */
  public static MLCRefreshRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MLCRefreshRemoteDataSourceImpl(dataStore);
  }
}
