/*
 * Builds a new PPDTagRelatedContentListRemoteDataSourceImpl on each get() call, taking its
 * DataStore from the stored Provider at that moment. create() wraps a Provider into this factory,
 * while newInstance() constructs directly from a DataStore the caller already holds, with no
 * Provider in between.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDTagRelatedContentListRemoteDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public PPDTagRelatedContentListRemoteDataSourceImpl_Factory(
      Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDTagRelatedContentListRemoteDataSourceImpl get() {
    // Each call performs a fresh DataStore lookup and returns a new data source; the raw Provider
    // makes the cast a run-time check.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static PPDTagRelatedContentListRemoteDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new PPDTagRelatedContentListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static PPDTagRelatedContentListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDTagRelatedContentListRemoteDataSourceImpl(dataStore);
  }
}
