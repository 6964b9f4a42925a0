package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * No caching happens here. Each get() wraps whatever data store the provider returns at that
 * moment in a new data source.
 */
public final class MBRD05AChatListRemoteDataSourceImpl_Factory implements d_2 {
  private final a_2 dataStoreProvider;

  public MBRD05AChatListRemoteDataSourceImpl_Factory(a_2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MBRD05AChatListRemoteDataSourceImpl get() {
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static MBRD05AChatListRemoteDataSourceImpl_Factory create(
      a_2 dataStoreProvider) {
    return new MBRD05AChatListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Takes the data store directly, so the source can be built without a provider.
   */
  public static MBRD05AChatListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MBRD05AChatListRemoteDataSourceImpl(dataStore);
  }
}
