/*
 * Constructs TimeStampRemoteDataSourceImpl from a DataStore. The constructor is called directly,
 * with no module and no null check on the result.
 */
package com.velbenor.cjmall.data.common.timestamp.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class TimeStampRemoteDataSourceImpl_Factory implements Factory<TimeStampRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public TimeStampRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TimeStampRemoteDataSourceImpl get() {
    // The DataStore comes from its provider on each call, and a new data source object is built
    // every time.
    return newInstance(dataStoreProvider.get());
  }

  public static TimeStampRemoteDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
    return new TimeStampRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static TimeStampRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new TimeStampRemoteDataSourceImpl(dataStore);
  }
}
