package com.velbenor.cjmall.data.marketing.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.marketing.datasource.MarketingIsAgreementRemoteDataSource;
import com.velbenor.cjmall.domain.marketing.repository.MarketingIsAgreementRepository;

/**
 * Delegates to the module's own provide method, so whatever that method does runs again on every
 * get.
 */
public final class MarketingIsAgreementRepositoryModule_ProvideMarketingIsAgreementRepositoryFactory implements d_2 {
  private final MarketingIsAgreementRepositoryModule module;

  private final a_2 remoteProvider;

  public MarketingIsAgreementRepositoryModule_ProvideMarketingIsAgreementRepositoryFactory(
      MarketingIsAgreementRepositoryModule module,
      a_2 remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MarketingIsAgreementRepository get() {
    // The remote data source is fetched fresh for each call; a wrong type throws
    // ClassCastException before the module is reached.
    return provideMarketingIsAgreementRepository(module, (MarketingIsAgreementRemoteDataSource) remoteProvider.get());
  }

  public static MarketingIsAgreementRepositoryModule_ProvideMarketingIsAgreementRepositoryFactory create(
      MarketingIsAgreementRepositoryModule module,
      a_2 remoteProvider) {
    return new MarketingIsAgreementRepositoryModule_ProvideMarketingIsAgreementRepositoryFactory(module, remoteProvider);
  }

  public static MarketingIsAgreementRepository provideMarketingIsAgreementRepository(
      MarketingIsAgreementRepositoryModule instance, MarketingIsAgreementRemoteDataSource remote) {
    // The module's result passes through c_2.d and is then cast. A result of another type throws
    // ClassCastException, and a null instance throws NullPointerException.
    return (MarketingIsAgreementRepository) c_2.d(instance.provideMarketingIsAgreementRepository(remote));
  }
}
