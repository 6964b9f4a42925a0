/*
 * Builds MMEM01ADownloadBenefitRepositoryImpl objects through Dagger's Factory interface. get()
 * takes a remote data source from the stored provider, casts it, and passes it to newInstance,
 * which calls the constructor.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.datasource.MMEM01ADownloadBenefitRemoteDataSource;

public final class MMEM01ADownloadBenefitRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public MMEM01ADownloadBenefitRepositoryImpl_Factory(
      Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  /**
   * Each call asks the provider again and constructs a new repository, so nothing is cached here;
   * whether the data source is shared depends on the provider.
   */
  @Override
  public MMEM01ADownloadBenefitRepositoryImpl get() {
    return newInstance((MMEM01ADownloadBenefitRemoteDataSource) remoteProvider.get());
  }

  public static MMEM01ADownloadBenefitRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new MMEM01ADownloadBenefitRepositoryImpl_Factory(remoteProvider);
  }

  public static MMEM01ADownloadBenefitRepositoryImpl newInstance(
      MMEM01ADownloadBenefitRemoteDataSource remote) {
    return new MMEM01ADownloadBenefitRepositoryImpl(remote);
  }
}
