/*
 * Creates MSRT04AItemListRepositoryImpl objects by passing an MSRT04AItemListRemoteDataSource from
 * the held provider straight to the constructor, with no module step and no null check in between.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.datasource.MSRT04AItemListRemoteDataSource;

public final class MSRT04AItemListRepositoryImpl_Factory implements Factory {
   private final Provider remoteProvider;

   public MSRT04AItemListRepositoryImpl_Factory(Provider remoteProvider) {
      this.remoteProvider = remoteProvider;
   }

   public static MSRT04AItemListRepositoryImpl_Factory create(Provider remoteProvider) {
      return new MSRT04AItemListRepositoryImpl_Factory(remoteProvider);
   }

   public static MSRT04AItemListRepositoryImpl newInstance(MSRT04AItemListRemoteDataSource source) {
      return new MSRT04AItemListRepositoryImpl(source);
   }

   @Override
   public MSRT04AItemListRepositoryImpl get() {
      // A new repository is built on every call, and the cast fails with ClassCastException if the
      // raw provider yields another type.
      return newInstance((MSRT04AItemListRemoteDataSource)this.remoteProvider.get());
   }
}
