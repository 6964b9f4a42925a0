package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource;

import P7.Factory;

import U7.Provider2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Builds ApplyEventRemoteDataSourceImpl from a DataStore. create() and the constructor only store
 * the provider, so DataStore is resolved on get().
 */
public final class ApplyEventRemoteDataSourceImpl_Factory implements Factory {
  private final Provider2 dataStoreProvider;

  public ApplyEventRemoteDataSourceImpl_Factory(Provider2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ApplyEventRemoteDataSourceImpl get() {
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static ApplyEventRemoteDataSourceImpl_Factory create(
      Provider2 dataStoreProvider) {
    return new ApplyEventRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static ApplyEventRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new ApplyEventRemoteDataSourceImpl(dataStore);
  }
}
