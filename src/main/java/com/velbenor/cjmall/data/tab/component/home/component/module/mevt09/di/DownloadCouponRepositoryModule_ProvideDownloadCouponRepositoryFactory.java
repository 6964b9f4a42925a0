package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.DownloadCouponRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository.DownloadCouponRepository;

/**
 * Supplies a DownloadCouponRepository by calling the module with a remote data source taken from
 * remoteProvider at each get().
 */
public final class DownloadCouponRepositoryModule_ProvideDownloadCouponRepositoryFactory implements d_2 {
  private final DownloadCouponRepositoryModule module;

  private final a_2 remoteProvider;

  public DownloadCouponRepositoryModule_ProvideDownloadCouponRepositoryFactory(
      DownloadCouponRepositoryModule module,
      a_2 remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public DownloadCouponRepository get() {
    return provideDownloadCouponRepository(module, (DownloadCouponRemoteDataSource) remoteProvider.get());
  }

  public static DownloadCouponRepositoryModule_ProvideDownloadCouponRepositoryFactory create(
      DownloadCouponRepositoryModule module,
      a_2 remoteProvider) {
    return new DownloadCouponRepositoryModule_ProvideDownloadCouponRepositoryFactory(module, remoteProvider);
  }

  public static DownloadCouponRepository provideDownloadCouponRepository(
      DownloadCouponRepositoryModule instance, DownloadCouponRemoteDataSource remote) {
    // The module's return value goes through c_2.d and is then cast. A result that is not a
    // DownloadCouponRepository fails with ClassCastException.
    return (DownloadCouponRepository) c_2.d(instance.provideDownloadCouponRepository(remote));
  }
}
