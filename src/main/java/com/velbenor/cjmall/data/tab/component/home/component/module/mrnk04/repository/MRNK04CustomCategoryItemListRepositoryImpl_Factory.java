/*
 * Builds MRNK04CustomCategoryItemListRepositoryImpl objects for dependency injection. create wraps
 * a provider of the remote data source. Each get call asks that provider for a data source and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.datasource.MRNK04ItemListRemoteDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MRNK04CustomCategoryItemListRepositoryImpl_Factory implements Factory<MRNK04CustomCategoryItemListRepositoryImpl> {
  // Queried on every get rather than once, so the provider's own scoping decides whether
  // repositories share one data source.
  private final Provider<MRNK04ItemListRemoteDataSource> remoteProvider;

  public MRNK04CustomCategoryItemListRepositoryImpl_Factory(
      Provider<MRNK04ItemListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK04CustomCategoryItemListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static MRNK04CustomCategoryItemListRepositoryImpl_Factory create(
      Provider<MRNK04ItemListRemoteDataSource> remoteProvider) {
    return new MRNK04CustomCategoryItemListRepositoryImpl_Factory(remoteProvider);
  }

  public static MRNK04CustomCategoryItemListRepositoryImpl newInstance(
      MRNK04ItemListRemoteDataSource remote) {
    return new MRNK04CustomCategoryItemListRepositoryImpl(remote);
  }
}
