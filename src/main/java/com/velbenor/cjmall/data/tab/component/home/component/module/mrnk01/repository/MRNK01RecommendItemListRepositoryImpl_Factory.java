package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.repository;

import injection.Factory;

import providers.Provider2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.datasource.MRNK01RecommendItemDataSource;

/**
 * Builds MRNK01RecommendItemListRepositoryImpl directly from a data source.
 */
public final class MRNK01RecommendItemListRepositoryImpl_Factory implements Factory {
  private final Provider2 remoteProvider;

  public MRNK01RecommendItemListRepositoryImpl_Factory(
      Provider2 remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK01RecommendItemListRepositoryImpl get() {
    // The cast throws ClassCastException if remoteProvider yields a different type. Each call
    // constructs a new repository.
    return newInstance((MRNK01RecommendItemDataSource) remoteProvider.get());
  }

  public static MRNK01RecommendItemListRepositoryImpl_Factory create(
      Provider2 remoteProvider) {
    return new MRNK01RecommendItemListRepositoryImpl_Factory(remoteProvider);
  }

  public static MRNK01RecommendItemListRepositoryImpl newInstance(
      MRNK01RecommendItemDataSource remote) {
    return new MRNK01RecommendItemListRepositoryImpl(remote);
  }
}
