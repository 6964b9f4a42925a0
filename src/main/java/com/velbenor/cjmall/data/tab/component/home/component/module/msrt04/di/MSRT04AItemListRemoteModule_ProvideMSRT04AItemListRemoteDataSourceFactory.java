/*
 * Adapts MSRT04AItemListRemoteModule's provide method into a Dagger Factory. get() fetches a
 * DataStore from the provider, hands it to the stored module instance, and returns the module's
 * result after a null check. The module instance is held in a field, so any state it keeps is
 * shared by every get() call through this factory.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.datasource.MSRT04AItemListRemoteDataSource;

public final class MSRT04AItemListRemoteModule_ProvideMSRT04AItemListRemoteDataSourceFactory implements Factory {
   private final Provider dataStoreProvider;
   private final MSRT04AItemListRemoteModule module;

   public MSRT04AItemListRemoteModule_ProvideMSRT04AItemListRemoteDataSourceFactory(MSRT04AItemListRemoteModule module, Provider dataStoreProvider) {
      this.module = module;
      this.dataStoreProvider = dataStoreProvider;
   }

   public static MSRT04AItemListRemoteModule_ProvideMSRT04AItemListRemoteDataSourceFactory create(MSRT04AItemListRemoteModule module, Provider dataStoreProvider) {
      return new MSRT04AItemListRemoteModule_ProvideMSRT04AItemListRemoteDataSourceFactory(module, dataStoreProvider);
   }

   public static MSRT04AItemListRemoteDataSource provideMSRT04AItemListRemoteDataSource(MSRT04AItemListRemoteModule module, DataStore store) {
      // checkNotNullFromProvides throws NullPointerException when the module method returns null,
      // so a missing data source fails here rather than later at whatever consumes it.
      return (MSRT04AItemListRemoteDataSource)Preconditions.checkNotNullFromProvides(module.provideMSRT04AItemListRemoteDataSource(store));
   }

   @Override
   public MSRT04AItemListRemoteDataSource get() {
      return provideMSRT04AItemListRemoteDataSource(this.module, (DataStore)this.dataStoreProvider.get());
   }
}
