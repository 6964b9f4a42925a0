/*
 * Builds a new PPDTodayPickRelatedContentListRemoteDataSourceImpl on each get() call, taking its
 * DataStore from the stored Provider at that moment. create() wraps a Provider into this factory,
 * while newInstance() constructs directly from a DataStore the caller already holds, with no
 * Provider in between.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDTodayPickRelatedContentListRemoteDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public PPDTodayPickRelatedContentListRemoteDataSourceImpl_Factory(
      Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDTodayPickRelatedContentListRemoteDataSourceImpl get() {
    // Each call performs a fresh DataStore lookup and returns a new data source; because the
    // Provider is raw, a non-DataStore value fails here with a ClassCastException.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static PPDTodayPickRelatedContentListRemoteDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new PPDTodayPickRelatedContentListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static PPDTodayPickRelatedContentListRemoteDataSourceImpl newInstance(
      DataStore dataStore) {
    return new PPDTodayPickRelatedContentListRemoteDataSourceImpl(dataStore);
  }
}
