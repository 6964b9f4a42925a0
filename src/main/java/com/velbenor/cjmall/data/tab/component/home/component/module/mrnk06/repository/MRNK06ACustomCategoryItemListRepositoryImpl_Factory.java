package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.datasource.MRNK06AItemListRemoteDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MRNK06ACustomCategoryItemListRepositoryImpl_Factory implements d_2<MRNK06ACustomCategoryItemListRepositoryImpl> {
  private final a_2<MRNK06AItemListRemoteDataSource> remoteProvider;

  public MRNK06ACustomCategoryItemListRepositoryImpl_Factory(
      a_2<MRNK06AItemListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK06ACustomCategoryItemListRepositoryImpl get() {
    // Each call creates a new repository around whatever the supplier returns at that moment.
    return newInstance(remoteProvider.get());
  }

  public static MRNK06ACustomCategoryItemListRepositoryImpl_Factory create(
      a_2<MRNK06AItemListRemoteDataSource> remoteProvider) {
    return new MRNK06ACustomCategoryItemListRepositoryImpl_Factory(remoteProvider);
  }

  public static MRNK06ACustomCategoryItemListRepositoryImpl newInstance(
      MRNK06AItemListRemoteDataSource remote) {
    return new MRNK06ACustomCategoryItemListRepositoryImpl(remote);
  }
}
