package com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Each get() call creates a new MSRT05AContentListRemoteDataSourceImpl and asks dataStoreProvider
 * for the DataStore every time.
 */
public final class MSRT05AContentListRemoteDataSourceImpl_Factory implements d_2 {
   private final a_2 dataStoreProvider;

   public MSRT05AContentListRemoteDataSourceImpl_Factory(a_2 dataStoreProvider) {
      this.dataStoreProvider = dataStoreProvider;
   }

   public static MSRT05AContentListRemoteDataSourceImpl_Factory create(a_2 dataStoreProvider) {
      return new MSRT05AContentListRemoteDataSourceImpl_Factory(dataStoreProvider);
   }

   /**
    * Builds the data source directly from a DataStore the caller already holds.
    */
   public static MSRT05AContentListRemoteDataSourceImpl newInstance(DataStore store) {
      return new MSRT05AContentListRemoteDataSourceImpl(store);
   }

   @Override
   public MSRT05AContentListRemoteDataSourceImpl get() {
      // A provider returning another type fails here with ClassCastException, not when the factory
      // is created.
      return newInstance((DataStore)this.dataStoreProvider.get());
   }
}
