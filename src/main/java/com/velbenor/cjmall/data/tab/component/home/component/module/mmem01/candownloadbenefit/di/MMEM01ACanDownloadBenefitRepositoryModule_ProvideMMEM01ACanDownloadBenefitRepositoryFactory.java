/*
 * Supplies the MMEM01ACanDownloadBenefitRepository domain interface from the data layer's remote
 * data source, through a provide method on MMEM01ACanDownloadBenefitRepositoryModule. create
 * stores the module and a provider of the remote data source. get() resolves the data source
 * first, then passes it with the module to the static helper, which calls the module and
 * null-checks what comes back. The data source is the only value passed to the module method.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.datasource.MMEM01ACanDownloadBenefitRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.repository.MMEM01ACanDownloadBenefitRepository;

public final class MMEM01ACanDownloadBenefitRepositoryModule_ProvideMMEM01ACanDownloadBenefitRepositoryFactory implements Factory<MMEM01ACanDownloadBenefitRepository> {
  private final MMEM01ACanDownloadBenefitRepositoryModule module;

  /**
   * Resolved only inside get(), so building this factory creates no data source. Each get() asks
   * the provider again.
   */
  private final Provider<MMEM01ACanDownloadBenefitRemoteDataSource> remoteProvider;

  public MMEM01ACanDownloadBenefitRepositoryModule_ProvideMMEM01ACanDownloadBenefitRepositoryFactory(
      MMEM01ACanDownloadBenefitRepositoryModule module,
      Provider<MMEM01ACanDownloadBenefitRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MMEM01ACanDownloadBenefitRepository get() {
    // Resolving the data source comes first because the module method needs it as its argument.
    // Any failure in that provider surfaces here, before the module is called.
    return provideMMEM01ACanDownloadBenefitRepository(module, remoteProvider.get());
  }

  public static MMEM01ACanDownloadBenefitRepositoryModule_ProvideMMEM01ACanDownloadBenefitRepositoryFactory create(
      MMEM01ACanDownloadBenefitRepositoryModule module,
      Provider<MMEM01ACanDownloadBenefitRemoteDataSource> remoteProvider) {
    return new MMEM01ACanDownloadBenefitRepositoryModule_ProvideMMEM01ACanDownloadBenefitRepositoryFactory(module, remoteProvider);
  }

  public static MMEM01ACanDownloadBenefitRepository provideMMEM01ACanDownloadBenefitRepository(
      MMEM01ACanDownloadBenefitRepositoryModule instance,
      MMEM01ACanDownloadBenefitRemoteDataSource mmem01ACanDownloadBenefitRemoteDataSource) {
    // A null from the module method raises a NullPointerException here rather than passing null on
    // to whoever asked for the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideMMEM01ACanDownloadBenefitRepository(mmem01ACanDownloadBenefitRemoteDataSource));
  }
}
