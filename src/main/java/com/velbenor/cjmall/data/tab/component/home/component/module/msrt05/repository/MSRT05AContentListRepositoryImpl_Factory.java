/*
 * Creates MSRT05AContentListRepositoryImpl objects directly from an
 * MSRT05AContentListRemoteDataSource taken from the held provider, with no module step and no null
 * check on the result.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.datasource.MSRT05AContentListRemoteDataSource;

public final class MSRT05AContentListRepositoryImpl_Factory implements Factory {
   private final Provider remoteProvider;

   public MSRT05AContentListRepositoryImpl_Factory(Provider remoteProvider) {
      this.remoteProvider = remoteProvider;
   }

   public static MSRT05AContentListRepositoryImpl_Factory create(Provider remoteProvider) {
      return new MSRT05AContentListRepositoryImpl_Factory(remoteProvider);
   }

   public static MSRT05AContentListRepositoryImpl newInstance(MSRT05AContentListRemoteDataSource source) {
      return new MSRT05AContentListRepositoryImpl(source);
   }

   @Override
   public MSRT05AContentListRepositoryImpl get() {
      // Every call constructs a new repository, and a provider value that is not an
      // MSRT05AContentListRemoteDataSource fails the cast with ClassCastException.
      return newInstance((MSRT05AContentListRemoteDataSource)this.remoteProvider.get());
   }
}
