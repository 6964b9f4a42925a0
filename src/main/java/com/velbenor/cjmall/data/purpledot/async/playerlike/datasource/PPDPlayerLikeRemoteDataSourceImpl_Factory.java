package com.velbenor.cjmall.data.purpledot.async.playerlike.datasource;

import P7.Factory;

import U7.Provider2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Builds a PPDPlayerLikeRemoteDataSourceImpl around a DataStore.
 */
public final class PPDPlayerLikeRemoteDataSourceImpl_Factory implements Factory<PPDPlayerLikeRemoteDataSourceImpl> {
  private final Provider2<DataStore> dataStoreProvider;

  public PPDPlayerLikeRemoteDataSourceImpl_Factory(Provider2<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static PPDPlayerLikeRemoteDataSourceImpl_Factory create(
      Provider2<DataStore> dataStoreProvider) {
    return new PPDPlayerLikeRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static PPDPlayerLikeRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDPlayerLikeRemoteDataSourceImpl(dataStore);
  }

  @Override
  public PPDPlayerLikeRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }
}
