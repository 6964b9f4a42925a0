/*
 * Creates an ApplyPromotionRepositoryImpl by calling its constructor with an
 * ApplyPromotionDataSource. No module is involved, so the repository is built directly from its
 * injected dependency.
 */
package com.velbenor.cjmall.data.common.manager.promotion.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.manager.promotion.datasource.ApplyPromotionDataSource;

public final class ApplyPromotionRepositoryImpl_Factory implements Factory<ApplyPromotionRepositoryImpl> {
  private final Provider<ApplyPromotionDataSource> remoteProvider;

  public ApplyPromotionRepositoryImpl_Factory(Provider<ApplyPromotionDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ApplyPromotionRepositoryImpl get() {
    // A data source is pulled from the provider each time, so every call constructs a new
    // ApplyPromotionRepositoryImpl.
    return newInstance(remoteProvider.get());
  }

  public static ApplyPromotionRepositoryImpl_Factory create(
      Provider<ApplyPromotionDataSource> remoteProvider) {
    return new ApplyPromotionRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Static entry that skips the provider and does no null check on the given data source.
   */
  public static ApplyPromotionRepositoryImpl newInstance(ApplyPromotionDataSource remote) {
    return new ApplyPromotionRepositoryImpl(remote);
  }
}
