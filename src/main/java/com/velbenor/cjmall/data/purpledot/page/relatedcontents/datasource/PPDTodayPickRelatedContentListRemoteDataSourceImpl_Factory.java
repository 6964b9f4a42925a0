package com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * This is the today-pick counterpart of the tag data source factory, and each get() constructs a
 * new instance.
 */
public final class PPDTodayPickRelatedContentListRemoteDataSourceImpl_Factory implements d_2 {
  private final a_2 dataStoreProvider;

  public PPDTodayPickRelatedContentListRemoteDataSourceImpl_Factory(
      a_2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDTodayPickRelatedContentListRemoteDataSourceImpl get() {
    // The provider is queried on every call, so any reuse of the DataStore depends on the
    // provider, not on this class.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static PPDTodayPickRelatedContentListRemoteDataSourceImpl_Factory create(
      a_2 dataStoreProvider) {
    return new PPDTodayPickRelatedContentListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static PPDTodayPickRelatedContentListRemoteDataSourceImpl newInstance(
      DataStore dataStore) {
    return new PPDTodayPickRelatedContentListRemoteDataSourceImpl(dataStore);
  }
}
