/*
 * Creates the apply-event remote data source through its constructor, giving it a DataStore
 * obtained from the injected provider on each get().
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class ApplyEventRemoteDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public ApplyEventRemoteDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ApplyEventRemoteDataSourceImpl get() {
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static ApplyEventRemoteDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new ApplyEventRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Each call yields a fresh instance; get() delegates here after casting the provider's result.
   */
  public static ApplyEventRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new ApplyEventRemoteDataSourceImpl(dataStore);
  }
}
