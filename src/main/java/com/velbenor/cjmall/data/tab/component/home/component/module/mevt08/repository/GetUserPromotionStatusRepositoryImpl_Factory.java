/*
 * Builds GetUserPromotionStatusRepositoryImpl instances for Dagger from a remote data source
 * obtained through the Provider given at construction. get resolves that dependency and passes it
 * to newInstance, which calls the constructor.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource.GetUserPromotionStatusRemoteDataSource;

public final class GetUserPromotionStatusRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public GetUserPromotionStatusRepositoryImpl_Factory(
      Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public GetUserPromotionStatusRepositoryImpl get() {
    // Holds no instance, so every call asks the provider again and returns a new repository. A
    // provider value of another type fails the cast with ClassCastException.
    return newInstance((GetUserPromotionStatusRemoteDataSource) remoteProvider.get());
  }

  public static GetUserPromotionStatusRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new GetUserPromotionStatusRepositoryImpl_Factory(remoteProvider);
  }

  public static GetUserPromotionStatusRepositoryImpl newInstance(
      GetUserPromotionStatusRemoteDataSource remote) {
    return new GetUserPromotionStatusRepositoryImpl(remote);
  }
}
