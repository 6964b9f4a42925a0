/*
 * Builds MRNK01RecommendItemListRepositoryImpl objects for Dagger: get() takes an
 * MRNK01RecommendItemDataSource from the stored provider when called and passes it to newInstance,
 * which constructs a new repository each time.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.datasource.MRNK01RecommendItemDataSource;

public final class MRNK01RecommendItemListRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public MRNK01RecommendItemListRepositoryImpl_Factory(
      Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK01RecommendItemListRepositoryImpl get() {
    // The provider is read at each get(), not in the constructor. It must yield an
    // MRNK01RecommendItemDataSource, or the cast throws ClassCastException.
    return newInstance((MRNK01RecommendItemDataSource) remoteProvider.get());
  }

  public static MRNK01RecommendItemListRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new MRNK01RecommendItemListRepositoryImpl_Factory(remoteProvider);
  }

  public static MRNK01RecommendItemListRepositoryImpl newInstance(
      MRNK01RecommendItemDataSource remote) {
    return new MRNK01RecommendItemListRepositoryImpl(remote);
  }
}
