/*
 * Builds MarketingSaveAgreementRepositoryImpl objects for Dagger: the factory holds a remote data
 * source provider, and get hands whatever it yields to newInstance, which runs the constructor.
 */
package com.velbenor.cjmall.data.marketing.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.marketing.datasource.MarketingSaveAgreementRemoteDataSource;

public final class MarketingSaveAgreementRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public MarketingSaveAgreementRepositoryImpl_Factory(
      Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MarketingSaveAgreementRepositoryImpl get() {
    // The provider is consulted on each call rather than once, and every call returns a new
    // repository.
    return newInstance((MarketingSaveAgreementRemoteDataSource) remoteProvider.get());
  }

  public static MarketingSaveAgreementRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new MarketingSaveAgreementRepositoryImpl_Factory(remoteProvider);
  }

  public static MarketingSaveAgreementRepositoryImpl newInstance(
      MarketingSaveAgreementRemoteDataSource remote) {
    return new MarketingSaveAgreementRepositoryImpl(remote);
  }
}
