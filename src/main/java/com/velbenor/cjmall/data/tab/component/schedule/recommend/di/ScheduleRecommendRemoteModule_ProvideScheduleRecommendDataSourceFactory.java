/*
 * Supplies a ScheduleRecommendDataSource by delegating to a ScheduleRecommendRemoteModule
 * instance. get resolves the DataStore from its provider and then calls the static
 * provideScheduleRecommendDataSource. That method invokes the module method and rejects a null
 * result. The same module object serves every call, so any state it holds is shared across them.
 */
package com.velbenor.cjmall.data.tab.component.schedule.recommend.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.schedule.recommend.datasource.ScheduleRecommendDataSource;

public final class ScheduleRecommendRemoteModule_ProvideScheduleRecommendDataSourceFactory implements Factory<ScheduleRecommendDataSource> {
  /**
   * Kept for the factory's lifetime; the module's method decides which concrete data source is
   * returned.
   */
  private final ScheduleRecommendRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public ScheduleRecommendRemoteModule_ProvideScheduleRecommendDataSourceFactory(
      ScheduleRecommendRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ScheduleRecommendDataSource get() {
    return provideScheduleRecommendDataSource(module, dataStoreProvider.get());
  }

  public static ScheduleRecommendRemoteModule_ProvideScheduleRecommendDataSourceFactory create(
      ScheduleRecommendRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new ScheduleRecommendRemoteModule_ProvideScheduleRecommendDataSourceFactory(module, dataStoreProvider);
  }

  public static ScheduleRecommendDataSource provideScheduleRecommendDataSource(
      ScheduleRecommendRemoteModule instance, DataStore dataStore) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideScheduleRecommendDataSource(dataStore));
  }
}
