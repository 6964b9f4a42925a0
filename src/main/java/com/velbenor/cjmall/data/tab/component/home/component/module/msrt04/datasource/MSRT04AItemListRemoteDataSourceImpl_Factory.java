/*
 * Supplies MSRT04AItemListRemoteDataSourceImpl instances, each built around a DataStore pulled
 * from the held provider at each get() call.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MSRT04AItemListRemoteDataSourceImpl_Factory implements Factory {
   private final Provider dataStoreProvider;

   public MSRT04AItemListRemoteDataSourceImpl_Factory(Provider dataStoreProvider) {
      this.dataStoreProvider = dataStoreProvider;
   }

   public static MSRT04AItemListRemoteDataSourceImpl_Factory create(Provider dataStoreProvider) {
      return new MSRT04AItemListRemoteDataSourceImpl_Factory(dataStoreProvider);
   }

   /**
    * Static path that skips the provider, for callers already holding a DataStore; it always makes
    * a new object.
    */
   public static MSRT04AItemListRemoteDataSourceImpl newInstance(DataStore store) {
      return new MSRT04AItemListRemoteDataSourceImpl(store);
   }

   @Override
   public MSRT04AItemListRemoteDataSourceImpl get() {
      // The cast is needed because the Provider field is raw.
      return newInstance((DataStore)this.dataStoreProvider.get());
   }
}
