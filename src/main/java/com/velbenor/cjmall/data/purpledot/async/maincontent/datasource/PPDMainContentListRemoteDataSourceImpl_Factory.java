/*
 * Creates PPDMainContentListRemoteDataSourceImpl instances from a DataStore. It calls the
 * constructor directly with whatever dataStoreProvider returns at each get() call.
 */
package com.velbenor.cjmall.data.purpledot.async.maincontent.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDMainContentListRemoteDataSourceImpl_Factory implements Factory<PPDMainContentListRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public PPDMainContentListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDMainContentListRemoteDataSourceImpl get() {
    // No null check is applied here, unlike the module-based factories, because a constructor call
    // cannot yield null.
    return newInstance(dataStoreProvider.get());
  }

  public static PPDMainContentListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new PPDMainContentListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Usable without a factory instance when a DataStore is already at hand.
   */
  public static PPDMainContentListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDMainContentListRemoteDataSourceImpl(dataStore);
  }
}
