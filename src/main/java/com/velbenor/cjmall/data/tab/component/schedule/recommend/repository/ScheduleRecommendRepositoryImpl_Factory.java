/*
 * Creates ScheduleRecommendRepositoryImpl objects around a ScheduleRecommendDataSource. get asks
 * remoteProvider for the data source on each call and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.velbenor.cjmall.data.tab.component.schedule.recommend.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.schedule.recommend.datasource.ScheduleRecommendDataSource;

public final class ScheduleRecommendRepositoryImpl_Factory implements Factory<ScheduleRecommendRepositoryImpl> {
  /**
   * Whatever this provider yields becomes the backing source of each repository built here.
   */
  private final Provider<ScheduleRecommendDataSource> remoteProvider;

  public ScheduleRecommendRepositoryImpl_Factory(
      Provider<ScheduleRecommendDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ScheduleRecommendRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static ScheduleRecommendRepositoryImpl_Factory create(
      Provider<ScheduleRecommendDataSource> remoteProvider) {
    return new ScheduleRecommendRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Returns a new repository on each call; remote is passed through without a null check here.
   */
  public static ScheduleRecommendRepositoryImpl newInstance(ScheduleRecommendDataSource remote) {
    return new ScheduleRecommendRepositoryImpl(remote);
  }
}
