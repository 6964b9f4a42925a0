/*
 * Wraps MSRT05AContentListRemoteModule's provide method as a Dagger Factory for the
 * MSRT05AContentListRemoteDataSource interface. On get(), a DataStore comes from the provider, the
 * stored module builds the data source from it, and the result is checked for null before it is
 * returned. The same module instance serves every call.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.datasource.MSRT05AContentListRemoteDataSource;

public final class MSRT05AContentListRemoteModule_ProvideMSRT05AContentListRemoteDataSourceFactory implements Factory {
   private final Provider dataStoreProvider;
   private final MSRT05AContentListRemoteModule module;

   public MSRT05AContentListRemoteModule_ProvideMSRT05AContentListRemoteDataSourceFactory(MSRT05AContentListRemoteModule module, Provider dataStoreProvider) {
      this.module = module;
      this.dataStoreProvider = dataStoreProvider;
   }

   public static MSRT05AContentListRemoteModule_ProvideMSRT05AContentListRemoteDataSourceFactory create(MSRT05AContentListRemoteModule module, Provider dataStoreProvider) {
      return new MSRT05AContentListRemoteModule_ProvideMSRT05AContentListRemoteDataSourceFactory(module, dataStoreProvider);
   }

   public static MSRT05AContentListRemoteDataSource provideMSRT05AContentListRemoteDataSource(MSRT05AContentListRemoteModule module, DataStore store) {
      // A null from the module becomes a NullPointerException here, so the fault surfaces at this
      // binding rather than in code that later uses the data source.
      return (MSRT05AContentListRemoteDataSource)Preconditions.checkNotNullFromProvides(module.provideMSRT05AContentListRemoteDataSource(store));
   }

   @Override
   public MSRT05AContentListRemoteDataSource get() {
      return provideMSRT05AContentListRemoteDataSource(this.module, (DataStore)this.dataStoreProvider.get());
   }
}
