/*
 * Supplies the MMEM01ADownloadBenefitRepository domain interface by passing the remote data source
 * to a provide method on MMEM01ADownloadBenefitRepositoryModule. create stores the module and a
 * data source provider. get() resolves the data source, then hands it with the module to the
 * static helper, which calls the module and null-checks the repository it returns.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.datasource.MMEM01ADownloadBenefitRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.repository.MMEM01ADownloadBenefitRepository;

public final class MMEM01ADownloadBenefitRepositoryModule_ProvideMMEM01ADownloadBenefitRepositoryFactory implements Factory<MMEM01ADownloadBenefitRepository> {
  private final MMEM01ADownloadBenefitRepositoryModule module;

  /**
   * Consulted only when get() runs, never at construction, so this factory can be built before any
   * data source exists.
   */
  private final Provider<MMEM01ADownloadBenefitRemoteDataSource> remoteProvider;

  public MMEM01ADownloadBenefitRepositoryModule_ProvideMMEM01ADownloadBenefitRepositoryFactory(
      MMEM01ADownloadBenefitRepositoryModule module,
      Provider<MMEM01ADownloadBenefitRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MMEM01ADownloadBenefitRepository get() {
    // The data source must be resolved before the module call because it is that method's only
    // argument.
    return provideMMEM01ADownloadBenefitRepository(module, remoteProvider.get());
  }

  public static MMEM01ADownloadBenefitRepositoryModule_ProvideMMEM01ADownloadBenefitRepositoryFactory create(
      MMEM01ADownloadBenefitRepositoryModule module,
      Provider<MMEM01ADownloadBenefitRemoteDataSource> remoteProvider) {
    return new MMEM01ADownloadBenefitRepositoryModule_ProvideMMEM01ADownloadBenefitRepositoryFactory(module, remoteProvider);
  }

  public static MMEM01ADownloadBenefitRepository provideMMEM01ADownloadBenefitRepository(
      MMEM01ADownloadBenefitRepositoryModule instance,
      MMEM01ADownloadBenefitRemoteDataSource dataSource) {
    // A null repository from the module method causes a NullPointerException here instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMMEM01ADownloadBenefitRepository(dataSource));
  }
}
