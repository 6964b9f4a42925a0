/*
 * Builds MSRT07AItemListRemoteDataSourceImpl objects for Dagger. get() pulls a DataStore from the
 * held provider and passes it to newInstance, which calls the constructor directly, so each get()
 * call yields a new instance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MSRT07AItemListRemoteDataSourceImpl_Factory implements Factory<MSRT07AItemListRemoteDataSourceImpl> {
  /**
   * Queried on every get(), so which DataStore is used depends on how that provider is scoped.
   */
  private final Provider<DataStore> dataStoreProvider;

  public MSRT07AItemListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MSRT07AItemListRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MSRT07AItemListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new MSRT07AItemListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MSRT07AItemListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MSRT07AItemListRemoteDataSourceImpl(dataStore);
  }
}
