package com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.datasource.MSRT05AContentListRemoteDataSource;

/**
 * The module's method decides which data source implementation is returned. This factory only
 * supplies the DataStore it needs.
 */
public final class MSRT05AContentListRemoteModule_ProvideMSRT05AContentListRemoteDataSourceFactory implements d_2 {
   private final a_2 dataStoreProvider;
   private final MSRT05AContentListRemoteModule module;

   public MSRT05AContentListRemoteModule_ProvideMSRT05AContentListRemoteDataSourceFactory(MSRT05AContentListRemoteModule module, a_2 dataStoreProvider) {
      this.module = module;
      this.dataStoreProvider = dataStoreProvider;
   }

   public static MSRT05AContentListRemoteModule_ProvideMSRT05AContentListRemoteDataSourceFactory create(MSRT05AContentListRemoteModule module, a_2 dataStoreProvider) {
      return new MSRT05AContentListRemoteModule_ProvideMSRT05AContentListRemoteDataSourceFactory(module, dataStoreProvider);
   }

   public static MSRT05AContentListRemoteDataSource provideMSRT05AContentListRemoteDataSource(MSRT05AContentListRemoteModule module, DataStore store) {
      // The module's result passes through c_2.d before the cast. The cast throws
      // ClassCastException if the module returns a type other than
      // MSRT05AContentListRemoteDataSource.
      return (MSRT05AContentListRemoteDataSource)c_2.d(module.provideMSRT05AContentListRemoteDataSource(store));
   }

   @Override
   public MSRT05AContentListRemoteDataSource get() {
      // The same module instance serves every call, but the DataStore is fetched from its provider
      // each time.
      return provideMSRT05AContentListRemoteDataSource(this.module, (DataStore)this.dataStoreProvider.get());
   }
}
