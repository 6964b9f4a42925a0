/*
 * Creates MBRD02AMobileLiveRemoteDataSourceImpl objects through their constructor for Dagger
 * injection. The DataStore dependency is fetched from a provider on each request, not when the
 * factory is built.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MBRD02AMobileLiveRemoteDataSourceImpl_Factory implements Factory<MBRD02AMobileLiveRemoteDataSourceImpl> {
  /**
   * Stored as a provider so the DataStore is resolved lazily; whether it is shared depends on that
   * provider's scope.
   */
  private final Provider<DataStore> dataStoreProvider;

  public MBRD02AMobileLiveRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MBRD02AMobileLiveRemoteDataSourceImpl get() {
    // Each call builds a new instance, since this factory caches nothing.
    return newInstance(dataStoreProvider.get());
  }

  public static MBRD02AMobileLiveRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new MBRD02AMobileLiveRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Static shortcut for building the data source directly from a DataStore the caller already
   * holds.
   */
  public static MBRD02AMobileLiveRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MBRD02AMobileLiveRemoteDataSourceImpl(dataStore);
  }
}
