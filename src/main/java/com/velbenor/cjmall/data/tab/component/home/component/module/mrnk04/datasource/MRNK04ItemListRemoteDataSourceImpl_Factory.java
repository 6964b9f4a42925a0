/*
 * Constructs the concrete remote data source from a DataStore. get fetches a DataStore from
 * dataStoreProvider on every call and passes it to newInstance, which invokes the constructor.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MRNK04ItemListRemoteDataSourceImpl_Factory implements Factory {
   private final Provider<DataStore> dataStoreProvider;

   public MRNK04ItemListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
     this.dataStoreProvider = dataStoreProvider;
   }

  @Override
  public MRNK04ItemListRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MRNK04ItemListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new MRNK04ItemListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Usable with a DataStore already in hand. The constructor result is returned without any null
   * check.
   */
  public static MRNK04ItemListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MRNK04ItemListRemoteDataSourceImpl(dataStore);
  }
}
