package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.datasource.MMEM01AUserBenefitRemoteDataSource;

/**
 * This factory calls the Impl constructor directly and never goes through
 * MMEM01AUserBenefitRepositoryModule.
 */
public final class MMEM01AUserBenefitRepositoryImpl_Factory implements d_2 {
  private final a_2 remoteProvider;

  public MMEM01AUserBenefitRepositoryImpl_Factory(
      a_2 remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MMEM01AUserBenefitRepositoryImpl get() {
    // Each call fetches the remote data source once, then builds one new repository.
    return newInstance((MMEM01AUserBenefitRemoteDataSource) remoteProvider.get());
  }

  public static MMEM01AUserBenefitRepositoryImpl_Factory create(
      a_2 remoteProvider) {
    return new MMEM01AUserBenefitRepositoryImpl_Factory(remoteProvider);
  }

  public static MMEM01AUserBenefitRepositoryImpl newInstance(
      MMEM01AUserBenefitRemoteDataSource remote) {
    return new MMEM01AUserBenefitRepositoryImpl(remote);
  }
}
