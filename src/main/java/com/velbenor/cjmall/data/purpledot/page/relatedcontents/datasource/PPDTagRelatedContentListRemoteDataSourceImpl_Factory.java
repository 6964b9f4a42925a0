package com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Each get() builds a new tag related content data source around the DataStore the provider yields
 * on that call.
 */
public final class PPDTagRelatedContentListRemoteDataSourceImpl_Factory implements d_2 {
  private final a_2 dataStoreProvider;

  public PPDTagRelatedContentListRemoteDataSourceImpl_Factory(
      a_2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDTagRelatedContentListRemoteDataSourceImpl get() {
    // A non-DataStore value throws ClassCastException here, while null passes the cast.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static PPDTagRelatedContentListRemoteDataSourceImpl_Factory create(
      a_2 dataStoreProvider) {
    return new PPDTagRelatedContentListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static PPDTagRelatedContentListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDTagRelatedContentListRemoteDataSourceImpl(dataStore);
  }
}
