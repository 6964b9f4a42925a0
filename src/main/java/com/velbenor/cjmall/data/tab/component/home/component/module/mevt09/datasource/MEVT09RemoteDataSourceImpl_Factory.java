/*
 * Creates MEVT09RemoteDataSourceImpl objects for Dagger from the DataStore yielded by the stored
 * provider. get resolves that dependency and newInstance invokes the constructor.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MEVT09RemoteDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public MEVT09RemoteDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MEVT09RemoteDataSourceImpl get() {
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static MEVT09RemoteDataSourceImpl_Factory create(Provider dataStoreProvider) {
    return new MEVT09RemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Takes the DataStore directly rather than through a provider, so it can be called without
   * building a factory.
   */
  public static MEVT09RemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MEVT09RemoteDataSourceImpl(dataStore);
  }
}
