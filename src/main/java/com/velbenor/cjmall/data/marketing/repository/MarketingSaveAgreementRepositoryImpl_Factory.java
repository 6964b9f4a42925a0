package com.velbenor.cjmall.data.marketing.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.marketing.datasource.MarketingSaveAgreementRemoteDataSource;

/**
 * Holds only the provider, so the remote data source is resolved again each time get runs.
 */
public final class MarketingSaveAgreementRepositoryImpl_Factory implements d_2 {
  private final a_2 remoteProvider;

  public MarketingSaveAgreementRepositoryImpl_Factory(
      a_2 remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MarketingSaveAgreementRepositoryImpl get() {
    // Always returns a new repository; a provider result of another type throws ClassCastException
    // here.
    return newInstance((MarketingSaveAgreementRemoteDataSource) remoteProvider.get());
  }

  public static MarketingSaveAgreementRepositoryImpl_Factory create(
      a_2 remoteProvider) {
    return new MarketingSaveAgreementRepositoryImpl_Factory(remoteProvider);
  }

  public static MarketingSaveAgreementRepositoryImpl newInstance(
      MarketingSaveAgreementRemoteDataSource remote) {
    return new MarketingSaveAgreementRepositoryImpl(remote);
  }
}
