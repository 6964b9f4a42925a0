/*
 * Builds MMEM01AUserBenefitRepositoryImpl objects directly through its constructor. get() reads
 * the remote data source from remoteProvider and passes it to newInstance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.datasource.MMEM01AUserBenefitRemoteDataSource;

public final class MMEM01AUserBenefitRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public MMEM01AUserBenefitRepositoryImpl_Factory(
      Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  /**
   * A new repository is constructed on every get() call, and the provider is queried again each
   * time, so the data source it passes may or may not be shared.
   */
  @Override
  public MMEM01AUserBenefitRepositoryImpl get() {
    return newInstance((MMEM01AUserBenefitRemoteDataSource) remoteProvider.get());
  }

  public static MMEM01AUserBenefitRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new MMEM01AUserBenefitRepositoryImpl_Factory(remoteProvider);
  }

  public static MMEM01AUserBenefitRepositoryImpl newInstance(
      MMEM01AUserBenefitRemoteDataSource remote) {
    return new MMEM01AUserBenefitRepositoryImpl(remote);
  }
}
