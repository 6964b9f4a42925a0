/*
 * Builds ScheduleRecommendDataSourceImpl objects: get pulls a DataStore from the stored provider
 * and hands it to newInstance, which calls the constructor. The static create and newInstance let
 * callers build the factory, or the object itself, without going through get.
 */
package com.velbenor.cjmall.data.tab.component.schedule.recommend.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class ScheduleRecommendDataSourceImpl_Factory implements Factory<ScheduleRecommendDataSourceImpl> {
  /**
   * Queried on every get, so which DataStore is used depends on how this provider is scoped.
   */
  private final Provider<DataStore> dataStoreProvider;

  public ScheduleRecommendDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ScheduleRecommendDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static ScheduleRecommendDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new ScheduleRecommendDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Returns a new object on each call; nothing is cached here.
   */
  public static ScheduleRecommendDataSourceImpl newInstance(DataStore dataStore) {
    return new ScheduleRecommendDataSourceImpl(dataStore);
  }
}
