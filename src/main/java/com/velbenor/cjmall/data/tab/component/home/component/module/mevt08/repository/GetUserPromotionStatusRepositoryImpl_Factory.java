package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource.GetUserPromotionStatusRemoteDataSource;

public final class GetUserPromotionStatusRepositoryImpl_Factory implements d_2 {
  private final a_2 remoteProvider;

  public GetUserPromotionStatusRepositoryImpl_Factory(
      a_2 remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public GetUserPromotionStatusRepositoryImpl get() {
    // Each call asks remoteProvider for a value anew and builds a new repository, since this class
    // caches nothing. The cast throws ClassCastException if the provider yields another type.
    return newInstance((GetUserPromotionStatusRemoteDataSource) remoteProvider.get());
  }

  public static GetUserPromotionStatusRepositoryImpl_Factory create(
      a_2 remoteProvider) {
    return new GetUserPromotionStatusRepositoryImpl_Factory(remoteProvider);
  }

  public static GetUserPromotionStatusRepositoryImpl newInstance(
      GetUserPromotionStatusRemoteDataSource remote) {
    return new GetUserPromotionStatusRepositoryImpl(remote);
  }
}
