/*
 * Builds the remote schedule-list data source on demand: get() takes a DataStore from the injected
 * provider and passes it to the module's provide method via the static helper. Each get() repeats
 * both steps, and no result is kept.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.datasource.MBRD07AScheduleListRemoteDataSource;

public final class MBRD07AScheduleListRemoteModule_ProvideMBRD07AItemListRemoteDataSourceFactory implements Factory {
  private final MBRD07AScheduleListRemoteModule module;

  /**
   * Queried on every get(); whether it hands back one shared DataStore depends on how this
   * provider was built.
   */
  private final Provider dataStoreProvider;

  public MBRD07AScheduleListRemoteModule_ProvideMBRD07AItemListRemoteDataSourceFactory(
      MBRD07AScheduleListRemoteModule module, Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MBRD07AScheduleListRemoteDataSource get() {
    return provideMBRD07AItemListRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static MBRD07AScheduleListRemoteModule_ProvideMBRD07AItemListRemoteDataSourceFactory create(
      MBRD07AScheduleListRemoteModule module, Provider dataStoreProvider) {
    return new MBRD07AScheduleListRemoteModule_ProvideMBRD07AItemListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MBRD07AScheduleListRemoteDataSource provideMBRD07AItemListRemoteDataSource(
      MBRD07AScheduleListRemoteModule instance, DataStore dataStore) {
    // A null from the module becomes a NullPointerException here rather than a null dependency.
    return (MBRD07AScheduleListRemoteDataSource) Preconditions.checkNotNull(instance.provideMBRD07AItemListRemoteDataSource(dataStore));
  }
}
