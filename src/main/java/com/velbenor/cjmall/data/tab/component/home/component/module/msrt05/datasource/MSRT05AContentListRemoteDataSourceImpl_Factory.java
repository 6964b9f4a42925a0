/*
 * Supplies MSRT05AContentListRemoteDataSourceImpl objects, each wrapping a DataStore pulled from
 * the held provider when get() runs.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MSRT05AContentListRemoteDataSourceImpl_Factory implements Factory {
   private final Provider dataStoreProvider;

   public MSRT05AContentListRemoteDataSourceImpl_Factory(Provider dataStoreProvider) {
      this.dataStoreProvider = dataStoreProvider;
   }

   public static MSRT05AContentListRemoteDataSourceImpl_Factory create(Provider dataStoreProvider) {
      return new MSRT05AContentListRemoteDataSourceImpl_Factory(dataStoreProvider);
   }

   /**
    * Lets callers that already hold a DataStore build the data source directly, bypassing the
    * provider.
    */
   public static MSRT05AContentListRemoteDataSourceImpl newInstance(DataStore store) {
      return new MSRT05AContentListRemoteDataSourceImpl(store);
   }

   @Override
   public MSRT05AContentListRemoteDataSourceImpl get() {
      // Each call yields a new data source, even if the provider returns the same DataStore.
      return newInstance((DataStore)this.dataStoreProvider.get());
   }
}
