/*
 * Produces the ApplyPromotionRepository that Dagger injects by feeding an ApplyPromotionDataSource
 * into PromotionInfoRepositoryModule. The module type and the bound repository type differ, so a
 * maintainer should trace bindings by the declared types, not by the class name. get() pulls the
 * data source from remoteProvider and passes it to the static method, which null-checks the
 * module's result.
 */
package com.velbenor.cjmall.data.common.manager.promotion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.manager.promotion.datasource.ApplyPromotionDataSource;
import com.velbenor.cjmall.domain.manager.promotion.repository.ApplyPromotionRepository;

public final class PromotionInfoRepositoryModule_ProvidePromotionDataSourceFactory implements Factory<ApplyPromotionRepository> {
  private final PromotionInfoRepositoryModule module;

  /**
   * Gives the ApplyPromotionDataSource that the module turns into the repository, and is read on
   * every get().
   */
  private final Provider<ApplyPromotionDataSource> remoteProvider;

  public PromotionInfoRepositoryModule_ProvidePromotionDataSourceFactory(
      PromotionInfoRepositoryModule module,
      Provider<ApplyPromotionDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ApplyPromotionRepository get() {
    return providePromotionDataSource(module, remoteProvider.get());
  }

  public static PromotionInfoRepositoryModule_ProvidePromotionDataSourceFactory create(
      PromotionInfoRepositoryModule module,
      Provider<ApplyPromotionDataSource> remoteProvider) {
    return new PromotionInfoRepositoryModule_ProvidePromotionDataSourceFactory(module, remoteProvider);
  }

  public static ApplyPromotionRepository providePromotionDataSource(
      PromotionInfoRepositoryModule instance, ApplyPromotionDataSource remote) {
    // A null from the module makes this throw a NullPointerException rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionDataSource(remote));
  }
}
