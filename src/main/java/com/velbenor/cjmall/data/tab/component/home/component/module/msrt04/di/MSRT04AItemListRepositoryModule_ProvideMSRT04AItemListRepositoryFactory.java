/*
 * Turns MSRT04AItemListRepositoryModule's provide method into a Dagger Factory for the
 * domain-layer MSRT04AItemListRepository interface. Each get() first resolves an
 * MSRT04AItemListRemoteDataSource through the held provider, then asks the stored module to build
 * the repository from it, then rejects a null result.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.datasource.MSRT04AItemListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.repository.MSRT04AItemListRepository;

public final class MSRT04AItemListRepositoryModule_ProvideMSRT04AItemListRepositoryFactory implements Factory {
   private final MSRT04AItemListRepositoryModule module;
   private final Provider remoteProvider;

   public MSRT04AItemListRepositoryModule_ProvideMSRT04AItemListRepositoryFactory(MSRT04AItemListRepositoryModule module, Provider remoteProvider) {
      this.module = module;
      this.remoteProvider = remoteProvider;
   }

   public static MSRT04AItemListRepositoryModule_ProvideMSRT04AItemListRepositoryFactory create(MSRT04AItemListRepositoryModule module, Provider remoteProvider) {
      return new MSRT04AItemListRepositoryModule_ProvideMSRT04AItemListRepositoryFactory(module, remoteProvider);
   }

   /**
    * Callable without a factory instance when a module and data source are already at hand; a null
    * return from the module becomes a NullPointerException here.
    */
   public static MSRT04AItemListRepository provideMSRT04AItemListRepository(MSRT04AItemListRepositoryModule module, MSRT04AItemListRemoteDataSource source) {
      return (MSRT04AItemListRepository)Preconditions.checkNotNullFromProvides(module.provideMSRT04AItemListRepository(source));
   }

   @Override
   public MSRT04AItemListRepository get() {
      // The data source is fetched again on every call, before the module runs.
      return provideMSRT04AItemListRepository(this.module, (MSRT04AItemListRemoteDataSource)this.remoteProvider.get());
   }
}
