/*
 * Builds TimeStampRemoteDataSourceImpl objects for injection by pulling a DataStore from the held
 * provider on every get call and passing it straight to the constructor.
 */
package com.velbenor.cjmall.data.common.datasource;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

import dagger.internal.Factory;

public final class TimeStampRemoteDataSourceImpl_Factory implements Factory<TimeStampRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public TimeStampRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TimeStampRemoteDataSourceImpl get() {
    // The provider is resolved here, not in the constructor, so the DataStore lookup is deferred
    // until an instance is requested and repeated on every call.
    return newInstance(dataStoreProvider.get());
  }

  public static TimeStampRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new TimeStampRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static TimeStampRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new TimeStampRemoteDataSourceImpl(dataStore);
  }
}
