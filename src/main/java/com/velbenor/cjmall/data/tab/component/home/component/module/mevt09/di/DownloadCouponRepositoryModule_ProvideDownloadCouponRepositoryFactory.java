/*
 * Connects DownloadCouponRepositoryModule's provideDownloadCouponRepository method to Dagger as a
 * Factory that keeps the module and a provider of DownloadCouponRemoteDataSource. Each get obtains
 * a data source from that provider and passes it, with the module, to the static helper. The
 * helper calls the module method and refuses a null return, while the module itself decides which
 * repository class is produced.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.DownloadCouponRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository.DownloadCouponRepository;

public final class DownloadCouponRepositoryModule_ProvideDownloadCouponRepositoryFactory implements Factory {
  private final DownloadCouponRepositoryModule module;

  private final Provider remoteProvider;

  public DownloadCouponRepositoryModule_ProvideDownloadCouponRepositoryFactory(
      DownloadCouponRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public DownloadCouponRepository get() {
    return provideDownloadCouponRepository(module, (DownloadCouponRemoteDataSource) remoteProvider.get());
  }

  public static DownloadCouponRepositoryModule_ProvideDownloadCouponRepositoryFactory create(
      DownloadCouponRepositoryModule module,
      Provider remoteProvider) {
    return new DownloadCouponRepositoryModule_ProvideDownloadCouponRepositoryFactory(module, remoteProvider);
  }

  public static DownloadCouponRepository provideDownloadCouponRepository(
      DownloadCouponRepositoryModule instance, DownloadCouponRemoteDataSource remote) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of handing null to the caller.
    return (DownloadCouponRepository) Preconditions.checkNotNullFromProvides(instance.provideDownloadCouponRepository(remote));
  }
}
