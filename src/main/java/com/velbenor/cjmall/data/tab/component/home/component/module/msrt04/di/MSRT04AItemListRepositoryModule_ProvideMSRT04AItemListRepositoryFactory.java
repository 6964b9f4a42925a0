package com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.datasource.MSRT04AItemListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.repository.MSRT04AItemListRepository;

/**
 * The module chooses the repository implementation. The remote data source is fetched from
 * remoteProvider on each get() call.
 */
public final class MSRT04AItemListRepositoryModule_ProvideMSRT04AItemListRepositoryFactory implements d_2 {
   private final MSRT04AItemListRepositoryModule module;
   private final a_2 remoteProvider;

   public MSRT04AItemListRepositoryModule_ProvideMSRT04AItemListRepositoryFactory(MSRT04AItemListRepositoryModule module, a_2 remoteProvider) {
      this.module = module;
      this.remoteProvider = remoteProvider;
   }

   public static MSRT04AItemListRepositoryModule_ProvideMSRT04AItemListRepositoryFactory create(MSRT04AItemListRepositoryModule module, a_2 remoteProvider) {
      return new MSRT04AItemListRepositoryModule_ProvideMSRT04AItemListRepositoryFactory(module, remoteProvider);
   }

   public static MSRT04AItemListRepository provideMSRT04AItemListRepository(MSRT04AItemListRepositoryModule module, MSRT04AItemListRemoteDataSource source) {
      // c_2.d is applied to the module's return value before the cast. The cast throws
      // ClassCastException if the module returns a type other than MSRT04AItemListRepository.
      return (MSRT04AItemListRepository)c_2.d(module.provideMSRT04AItemListRepository(source));
   }

   @Override
   public MSRT04AItemListRepository get() {
      // The same module is reused for every call. Only the data source is fetched again each time.
      return provideMSRT04AItemListRepository(this.module, (MSRT04AItemListRemoteDataSource)this.remoteProvider.get());
   }
}
