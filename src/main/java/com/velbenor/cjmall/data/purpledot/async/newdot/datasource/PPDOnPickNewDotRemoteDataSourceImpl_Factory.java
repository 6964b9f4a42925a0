/*
 * Creates PPDOnPickNewDotRemoteDataSourceImpl from a DataStore by a direct constructor call,
 * requesting the DataStore from dataStoreProvider each time get() runs.
 */
package com.velbenor.cjmall.data.purpledot.async.newdot.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDOnPickNewDotRemoteDataSourceImpl_Factory implements Factory<PPDOnPickNewDotRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public PPDOnPickNewDotRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDOnPickNewDotRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PPDOnPickNewDotRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    // Same effect as the public constructor.
    return new PPDOnPickNewDotRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Bypasses the factory and its provider when a DataStore is already available.
   */
  public static PPDOnPickNewDotRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDOnPickNewDotRemoteDataSourceImpl(dataStore);
  }
}
