/*
 * Adapts the provide method of MarketingIsAgreementRepositoryModule into a Dagger factory for the
 * repository interface. Construction stores the module and a provider of the remote data source.
 * get resolves the data source, then the static helper passes it to the module and checks that the
 * returned repository is not null. The data source is fetched anew on every get call, so whether
 * instances are shared depends on that provider.
 */
package com.velbenor.cjmall.data.marketing.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.marketing.datasource.MarketingIsAgreementRemoteDataSource;
import com.velbenor.cjmall.domain.marketing.repository.MarketingIsAgreementRepository;

public final class MarketingIsAgreementRepositoryModule_ProvideMarketingIsAgreementRepositoryFactory implements Factory {
  private final MarketingIsAgreementRepositoryModule module;

  private final Provider remoteProvider;

  public MarketingIsAgreementRepositoryModule_ProvideMarketingIsAgreementRepositoryFactory(
      MarketingIsAgreementRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MarketingIsAgreementRepository get() {
    return provideMarketingIsAgreementRepository(module, (MarketingIsAgreementRemoteDataSource) remoteProvider.get());
  }

  public static MarketingIsAgreementRepositoryModule_ProvideMarketingIsAgreementRepositoryFactory create(
      MarketingIsAgreementRepositoryModule module,
      Provider remoteProvider) {
    return new MarketingIsAgreementRepositoryModule_ProvideMarketingIsAgreementRepositoryFactory(module, remoteProvider);
  }

  public static MarketingIsAgreementRepository provideMarketingIsAgreementRepository(
      MarketingIsAgreementRepositoryModule instance, MarketingIsAgreementRemoteDataSource remote) {
    // A null from the module method raises NullPointerException here.
    return (MarketingIsAgreementRepository) Preconditions.checkNotNullFromProvides(instance.provideMarketingIsAgreementRepository(remote));
  }
}
