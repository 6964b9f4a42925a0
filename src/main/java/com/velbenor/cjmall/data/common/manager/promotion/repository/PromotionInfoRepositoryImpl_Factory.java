/*
 * Creates a PromotionInfoRepositoryImpl by calling its constructor with a PromotionInfoDataSource.
 * No module method is involved, so the object comes straight from its injected dependency.
 */
package com.velbenor.cjmall.data.common.manager.promotion.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.manager.promotion.datasource.PromotionInfoDataSource;

public final class PromotionInfoRepositoryImpl_Factory implements Factory<PromotionInfoRepositoryImpl> {
  private final Provider<PromotionInfoDataSource> remoteProvider;

  public PromotionInfoRepositoryImpl_Factory(Provider<PromotionInfoDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PromotionInfoRepositoryImpl get() {
    // Every call asks remoteProvider for a data source and constructs a new repository object.
    return newInstance(remoteProvider.get());
  }

  public static PromotionInfoRepositoryImpl_Factory create(
      Provider<PromotionInfoDataSource> remoteProvider) {
    return new PromotionInfoRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Direct construction path; the passed data source is not null-checked here.
   */
  public static PromotionInfoRepositoryImpl newInstance(PromotionInfoDataSource remote) {
    return new PromotionInfoRepositoryImpl(remote);
  }
}
