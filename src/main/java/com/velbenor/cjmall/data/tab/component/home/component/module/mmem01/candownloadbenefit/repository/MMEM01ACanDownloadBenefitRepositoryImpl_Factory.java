/*
 * Builds MMEM01ACanDownloadBenefitRepositoryImpl by calling its constructor with the remote data
 * source as its single argument. get() asks the stored provider for a data source and passes it to
 * newInstance, so each get() returns a new repository object. newInstance can also be called
 * directly when a data source is already at hand, bypassing the provider.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.datasource.MMEM01ACanDownloadBenefitRemoteDataSource;

public final class MMEM01ACanDownloadBenefitRepositoryImpl_Factory implements Factory<MMEM01ACanDownloadBenefitRepositoryImpl> {
  private final Provider<MMEM01ACanDownloadBenefitRemoteDataSource> remoteProvider;

  public MMEM01ACanDownloadBenefitRepositoryImpl_Factory(
      Provider<MMEM01ACanDownloadBenefitRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MMEM01ACanDownloadBenefitRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static MMEM01ACanDownloadBenefitRepositoryImpl_Factory create(
      Provider<MMEM01ACanDownloadBenefitRemoteDataSource> remoteProvider) {
    return new MMEM01ACanDownloadBenefitRepositoryImpl_Factory(remoteProvider);
  }

  public static MMEM01ACanDownloadBenefitRepositoryImpl newInstance(
      MMEM01ACanDownloadBenefitRemoteDataSource remote) {
    return new MMEM01ACanDownloadBenefitRepositoryImpl(remote);
  }
}
