/*
 * Supplies PPDBookmarkListRemoteDataSourceImpl instances to Dagger by drawing a DataStore from the
 * stored provider and passing it to the constructor. Every get() call constructs a fresh data
 * source object around that DataStore.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDBookmarkListRemoteDataSourceImpl_Factory implements Factory<PPDBookmarkListRemoteDataSourceImpl> {
  /**
   * The DataStore is not obtained here; it is fetched from this provider on each get().
   */
  private final Provider<DataStore> dataStoreProvider;

  public PPDBookmarkListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDBookmarkListRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PPDBookmarkListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new PPDBookmarkListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Direct construction path taking a DataStore the caller already has, skipping the provider.
   */
  public static PPDBookmarkListRemoteDataSourceImpl newInstance(
      DataStore dataStore) {
    return new PPDBookmarkListRemoteDataSourceImpl(dataStore);
  }
}
