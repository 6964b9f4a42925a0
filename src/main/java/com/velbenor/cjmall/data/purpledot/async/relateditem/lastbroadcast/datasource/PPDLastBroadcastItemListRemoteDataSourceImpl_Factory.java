/*
 * Creates a PPDLastBroadcastItemListRemoteDataSourceImpl from a DataStore that the held provider
 * supplies. get fetches the DataStore and passes it to newInstance, which calls the constructor.
 * create is the static entry point that wraps a provider.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDLastBroadcastItemListRemoteDataSourceImpl_Factory implements Factory<PPDLastBroadcastItemListRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public PPDLastBroadcastItemListRemoteDataSourceImpl_Factory(
      Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDLastBroadcastItemListRemoteDataSourceImpl get() {
    // The provider is queried at each call, so the factory itself keeps no DataStore between
    // calls.
    return newInstance(dataStoreProvider.get());
  }

  public static PPDLastBroadcastItemListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new PPDLastBroadcastItemListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static PPDLastBroadcastItemListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDLastBroadcastItemListRemoteDataSourceImpl(dataStore);
  }
}
