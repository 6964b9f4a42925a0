package com.velbenor.cjmall.data.marketing.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.marketing.datasource.MarketingIsAgreementRemoteDataSource;

/**
 * Holds only the provider, so the remote data source is resolved again each time get runs.
 */
public final class MarketingIsAgreementRepositoryImpl_Factory implements d_2 {
  private final a_2 remoteProvider;

  public MarketingIsAgreementRepositoryImpl_Factory(
      a_2 remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MarketingIsAgreementRepositoryImpl get() {
    // Always returns a new repository; a provider result of another type throws ClassCastException
    // here.
    return newInstance((MarketingIsAgreementRemoteDataSource) remoteProvider.get());
  }

  public static MarketingIsAgreementRepositoryImpl_Factory create(
      a_2 remoteProvider) {
    return new MarketingIsAgreementRepositoryImpl_Factory(remoteProvider);
  }

  public static MarketingIsAgreementRepositoryImpl newInstance(
      MarketingIsAgreementRemoteDataSource remote) {
    return new MarketingIsAgreementRepositoryImpl(remote);
  }
}
