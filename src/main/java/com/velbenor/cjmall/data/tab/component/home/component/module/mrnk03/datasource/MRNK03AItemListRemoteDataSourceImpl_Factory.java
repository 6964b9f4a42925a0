/*
 * Builds the concrete remote data source from a DataStore. Each get call asks dataStoreProvider
 * for a DataStore and passes it to newInstance, which calls the constructor.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MRNK03AItemListRemoteDataSourceImpl_Factory implements Factory {
   private final Provider<DataStore> dataStoreProvider;

   public MRNK03AItemListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
     this.dataStoreProvider = dataStoreProvider;
   }

  @Override
  public MRNK03AItemListRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MRNK03AItemListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new MRNK03AItemListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Callable without any provider when a DataStore is already at hand. Unlike the module-based
   * factories, this path checks nothing for null.
   */
  public static MRNK03AItemListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MRNK03AItemListRemoteDataSourceImpl(dataStore);
  }
}
