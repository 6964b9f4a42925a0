package com.velbenor.cjmall.data.purpledot.page.profile.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Each get() constructs a new PPDProfileRemoteDataSourceImpl from the DataStore the provider
 * yields on that call.
 */
public final class PPDProfileRemoteDataSourceImpl_Factory implements d_2 {
  private final a_2 dataStoreProvider;

  public PPDProfileRemoteDataSourceImpl_Factory(a_2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDProfileRemoteDataSourceImpl get() {
    // A non-DataStore value throws ClassCastException here, while a null DataStore passes the cast
    // and reaches the constructor.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static PPDProfileRemoteDataSourceImpl_Factory create(
      a_2 dataStoreProvider) {
    return new PPDProfileRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static PPDProfileRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDProfileRemoteDataSourceImpl(dataStore);
  }
}
