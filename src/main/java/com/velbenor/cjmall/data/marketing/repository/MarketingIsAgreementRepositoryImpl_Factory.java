/*
 * Builds MarketingIsAgreementRepositoryImpl objects for Dagger through the constructor: create
 * stores a remote data source provider, get takes a data source from it, and newInstance passes
 * that data source to the constructor.
 */
package com.velbenor.cjmall.data.marketing.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.marketing.datasource.MarketingIsAgreementRemoteDataSource;

public final class MarketingIsAgreementRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public MarketingIsAgreementRepositoryImpl_Factory(
      Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MarketingIsAgreementRepositoryImpl get() {
    // Returns a fresh repository per call. The cast requires the provider to yield a
    // MarketingIsAgreementRemoteDataSource; anything else throws ClassCastException.
    return newInstance((MarketingIsAgreementRemoteDataSource) remoteProvider.get());
  }

  public static MarketingIsAgreementRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new MarketingIsAgreementRepositoryImpl_Factory(remoteProvider);
  }

  public static MarketingIsAgreementRepositoryImpl newInstance(
      MarketingIsAgreementRemoteDataSource remote) {
    return new MarketingIsAgreementRepositoryImpl(remote);
  }
}
