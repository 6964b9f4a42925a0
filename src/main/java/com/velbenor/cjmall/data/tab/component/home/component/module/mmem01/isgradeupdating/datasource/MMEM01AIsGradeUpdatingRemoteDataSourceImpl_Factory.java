/*
 * Builds MMEM01AIsGradeUpdatingRemoteDataSourceImpl objects from a DataStore. get() fetches the
 * DataStore from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MMEM01AIsGradeUpdatingRemoteDataSourceImpl_Factory implements Factory {
  /**
   * Source of the DataStore; it is read lazily, only when get() runs.
   */
  private final Provider dataStoreProvider;

  public MMEM01AIsGradeUpdatingRemoteDataSourceImpl_Factory(
      Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * No caching here: every get() calls the provider and constructs a new data source.
   */
  @Override
  public MMEM01AIsGradeUpdatingRemoteDataSourceImpl get() {
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static MMEM01AIsGradeUpdatingRemoteDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new MMEM01AIsGradeUpdatingRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MMEM01AIsGradeUpdatingRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MMEM01AIsGradeUpdatingRemoteDataSourceImpl(dataStore);
  }
}
