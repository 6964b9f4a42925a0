/*
 * Builds MRNK11RepositoryImpl objects by taking an MRNK11RemoteDataSource from the held provider
 * and passing it to the constructor.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.datasource.MRNK11RemoteDataSource;

public final class MRNK11RepositoryImpl_Factory implements Factory {
   private final Provider remoteProvider;

   public MRNK11RepositoryImpl_Factory(Provider remoteProvider) {
      this.remoteProvider = remoteProvider;
   }

   public static MRNK11RepositoryImpl_Factory create(Provider remoteProvider) {
      return new MRNK11RepositoryImpl_Factory(remoteProvider);
   }

   public static MRNK11RepositoryImpl newInstance(MRNK11RemoteDataSource source) {
      return new MRNK11RepositoryImpl(source);
   }

   @Override
   public MRNK11RepositoryImpl get() {
      // The raw provider is cast here, so a provider that yields another type fails with
      // ClassCastException, and each call constructs a new repository.
      return newInstance((MRNK11RemoteDataSource)this.remoteProvider.get());
   }
}
