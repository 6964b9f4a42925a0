/*
 * Exposes MSRT05AContentListRepositoryModule's provideMSRT05ContentListRepository as a Dagger
 * Factory for the domain MSRT05AContentListRepository interface. Control runs from get() to the
 * remote provider for an MSRT05AContentListRemoteDataSource, then to the held module, then through
 * a null check.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.datasource.MSRT05AContentListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.repository.MSRT05AContentListRepository;

public final class MSRT05AContentListRepositoryModule_ProvideMSRT05ContentListRepositoryFactory implements Factory {
   private final MSRT05AContentListRepositoryModule module;
   private final Provider remoteProvider;

   public MSRT05AContentListRepositoryModule_ProvideMSRT05ContentListRepositoryFactory(MSRT05AContentListRepositoryModule module, Provider remoteProvider) {
      this.module = module;
      this.remoteProvider = remoteProvider;
   }

   public static MSRT05AContentListRepositoryModule_ProvideMSRT05ContentListRepositoryFactory create(MSRT05AContentListRepositoryModule module, Provider remoteProvider) {
      return new MSRT05AContentListRepositoryModule_ProvideMSRT05ContentListRepositoryFactory(module, remoteProvider);
   }

   public static MSRT05AContentListRepository provideMSRT05ContentListRepository(MSRT05AContentListRepositoryModule module, MSRT05AContentListRemoteDataSource source) {
      // Throws NullPointerException if the module returns null, which keeps a null repository from
      // reaching any consumer; the static form serves callers that already hold a module and
      // source.
      return (MSRT05AContentListRepository)Preconditions.checkNotNullFromProvides(module.provideMSRT05ContentListRepository(source));
   }

   @Override
   public MSRT05AContentListRepository get() {
      // The data source is resolved before the module runs, once per get() call.
      return provideMSRT05ContentListRepository(this.module, (MSRT05AContentListRemoteDataSource)this.remoteProvider.get());
   }
}
