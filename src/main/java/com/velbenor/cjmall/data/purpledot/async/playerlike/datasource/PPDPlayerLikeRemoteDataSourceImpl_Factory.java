/*
 * Supplies PPDPlayerLikeRemoteDataSourceImpl objects built around a DataStore taken from the held
 * provider. The provider is read only when get runs, not when the factory is made, so the
 * DataStore is resolved at that point and each get constructs a fresh data source.
 */
package com.velbenor.cjmall.data.purpledot.async.playerlike.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDPlayerLikeRemoteDataSourceImpl_Factory implements Factory<PPDPlayerLikeRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public PPDPlayerLikeRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static PPDPlayerLikeRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new PPDPlayerLikeRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Lets callers that already hold a DataStore build the data source directly, with no provider
   * involved.
   */
  public static PPDPlayerLikeRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDPlayerLikeRemoteDataSourceImpl(dataStore);
  }

  @Override
  public PPDPlayerLikeRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }
}
