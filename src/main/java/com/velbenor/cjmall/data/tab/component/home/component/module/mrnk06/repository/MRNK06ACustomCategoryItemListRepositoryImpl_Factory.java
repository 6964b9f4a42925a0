/*
 * Constructs MRNK06ACustomCategoryItemListRepositoryImpl objects, each wrapping an
 * MRNK06AItemListRemoteDataSource fetched from the stored provider when get runs. create builds
 * the factory, and newInstance builds a repository directly from a data source already at hand.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.datasource.MRNK06AItemListRemoteDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MRNK06ACustomCategoryItemListRepositoryImpl_Factory implements Factory<MRNK06ACustomCategoryItemListRepositoryImpl> {
  private final Provider<MRNK06AItemListRemoteDataSource> remoteProvider;

  public MRNK06ACustomCategoryItemListRepositoryImpl_Factory(
      Provider<MRNK06AItemListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK06ACustomCategoryItemListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static MRNK06ACustomCategoryItemListRepositoryImpl_Factory create(
      Provider<MRNK06AItemListRemoteDataSource> remoteProvider) {
    return new MRNK06ACustomCategoryItemListRepositoryImpl_Factory(remoteProvider);
  }

  public static MRNK06ACustomCategoryItemListRepositoryImpl newInstance(
      MRNK06AItemListRemoteDataSource remote) {
    // A new repository is created on every call and this class caches no instance, so any sharing
    // must come from whoever calls get or newInstance.
    return new MRNK06ACustomCategoryItemListRepositoryImpl(remote);
  }
}
