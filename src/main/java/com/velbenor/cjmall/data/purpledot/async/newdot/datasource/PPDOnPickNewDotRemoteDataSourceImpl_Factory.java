package com.velbenor.cjmall.data.purpledot.async.newdot.datasource;

import inject.Factory;

import provider.Provider2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Every get() builds a new PPDOnPickNewDotRemoteDataSourceImpl from the DataStore the provider
 * returns at that moment. Nothing is cached.
 */
public final class PPDOnPickNewDotRemoteDataSourceImpl_Factory implements Factory<PPDOnPickNewDotRemoteDataSourceImpl> {
  private final Provider2<DataStore> dataStoreProvider;

  public PPDOnPickNewDotRemoteDataSourceImpl_Factory(Provider2<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDOnPickNewDotRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PPDOnPickNewDotRemoteDataSourceImpl_Factory create(
      Provider2<DataStore> dataStoreProvider) {
    return new PPDOnPickNewDotRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * dataStore is passed on unchecked.
   */
  public static PPDOnPickNewDotRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDOnPickNewDotRemoteDataSourceImpl(dataStore);
  }
}
