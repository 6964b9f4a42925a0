package com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.datasource.MSRT05AContentListRemoteDataSource;

/**
 * Each get() call creates a new MSRT05AContentListRepositoryImpl around whatever data source
 * remoteProvider currently returns.
 */
public final class MSRT05AContentListRepositoryImpl_Factory implements d_2 {
   private final a_2 remoteProvider;

   public MSRT05AContentListRepositoryImpl_Factory(a_2 remoteProvider) {
      this.remoteProvider = remoteProvider;
   }

   public static MSRT05AContentListRepositoryImpl_Factory create(a_2 remoteProvider) {
      return new MSRT05AContentListRepositoryImpl_Factory(remoteProvider);
   }

   /**
    * Callers that already hold a data source can build the repository directly, without a
    * provider.
    */
   public static MSRT05AContentListRepositoryImpl newInstance(MSRT05AContentListRemoteDataSource source) {
      return new MSRT05AContentListRepositoryImpl(source);
   }

   @Override
   public MSRT05AContentListRepositoryImpl get() {
      // The cast throws ClassCastException if remoteProvider returns anything other than an
      // MSRT05AContentListRemoteDataSource.
      return newInstance((MSRT05AContentListRemoteDataSource)this.remoteProvider.get());
   }
}
