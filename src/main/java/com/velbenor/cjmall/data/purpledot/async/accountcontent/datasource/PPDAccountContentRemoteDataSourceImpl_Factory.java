/*
 * Creates PPDAccountContentRemoteDataSourceImpl objects for Dagger. get() pulls a DataStore from
 * the stored provider and passes it to the constructor through newInstance.
 */
package com.velbenor.cjmall.data.purpledot.async.accountcontent.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDAccountContentRemoteDataSourceImpl_Factory implements Factory<PPDAccountContentRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public PPDAccountContentRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDAccountContentRemoteDataSourceImpl get() {
    // No instance is cached, so each call yields a new data source over whatever DataStore the
    // provider returns.
    return newInstance(dataStoreProvider.get());
  }

  public static PPDAccountContentRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new PPDAccountContentRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Static entry point for callers that already hold a DataStore.
   */
  public static PPDAccountContentRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDAccountContentRemoteDataSourceImpl(dataStore);
  }
}
