/*
 * Builds the PromotionInfoRepository that Dagger injects by passing a PromotionInfoDataSource to
 * ApplyPromotionRepositoryModule. get() pulls the data source from remoteProvider and hands it,
 * with the stored module, to the static method, which calls the module and null-checks the result.
 */
package com.velbenor.cjmall.data.common.manager.promotion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.manager.promotion.datasource.PromotionInfoDataSource;
import com.velbenor.cjmall.domain.manager.promotion.repository.PromotionInfoRepository;

public final class ApplyPromotionRepositoryModule_ProvideApplyPromotionDataSourceFactory implements Factory<PromotionInfoRepository> {
  private final ApplyPromotionRepositoryModule module;

  /**
   * Yields the PromotionInfoDataSource used as the repository's remote dependency, and is read
   * once per get() call.
   */
  private final Provider<PromotionInfoDataSource> remoteProvider;

  public ApplyPromotionRepositoryModule_ProvideApplyPromotionDataSourceFactory(
      ApplyPromotionRepositoryModule module,
      Provider<PromotionInfoDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PromotionInfoRepository get() {
    return provideApplyPromotionDataSource(module, remoteProvider.get());
  }

  public static ApplyPromotionRepositoryModule_ProvideApplyPromotionDataSourceFactory create(
      ApplyPromotionRepositoryModule module,
      Provider<PromotionInfoDataSource> remoteProvider) {
    return new ApplyPromotionRepositoryModule_ProvideApplyPromotionDataSourceFactory(module, remoteProvider);
  }

  public static PromotionInfoRepository provideApplyPromotionDataSource(
      ApplyPromotionRepositoryModule instance, PromotionInfoDataSource remote) {
    // A null return from the module's provideApplyPromotionDataSource becomes a
    // NullPointerException here instead of a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideApplyPromotionDataSource(remote));
  }
}
