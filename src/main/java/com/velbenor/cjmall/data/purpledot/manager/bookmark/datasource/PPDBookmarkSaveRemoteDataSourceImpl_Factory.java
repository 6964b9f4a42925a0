/*
 * Supplies PPDBookmarkSaveRemoteDataSourceImpl instances to Dagger, taking a DataStore from the
 * stored provider and handing it to the constructor. A new data source object is created on every
 * get() call, wrapping whatever DataStore the provider returns.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDBookmarkSaveRemoteDataSourceImpl_Factory implements Factory<PPDBookmarkSaveRemoteDataSourceImpl> {
  /**
   * Consulted on each get(), so DataStore resolution happens per request, not when the factory is
   * built.
   */
  private final Provider<DataStore> dataStoreProvider;

  public PPDBookmarkSaveRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDBookmarkSaveRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PPDBookmarkSaveRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new PPDBookmarkSaveRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Builds the data source straight from a caller-supplied DataStore without going through the
   * provider.
   */
  public static PPDBookmarkSaveRemoteDataSourceImpl newInstance(
      DataStore dataStore) {
    return new PPDBookmarkSaveRemoteDataSourceImpl(dataStore);
  }
}
