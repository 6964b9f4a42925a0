/*
 * Wraps the provide method of MarketingSaveAgreementRepositoryModule as a Dagger factory for the
 * save-agreement repository. It keeps the module and a provider of the remote data source. Each
 * get resolves a data source and passes both to the static helper, which calls the module and
 * rejects a null result.
 */
package com.velbenor.cjmall.data.marketing.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.marketing.datasource.MarketingSaveAgreementRemoteDataSource;
import com.velbenor.cjmall.domain.marketing.repository.MarketingSaveAgreementRepository;

public final class MarketingSaveAgreementRepositoryModule_ProvideMarketingSaveAgreementRepositoryFactory implements Factory {
  /**
   * Held by reference and reused by every get call.
   */
  private final MarketingSaveAgreementRepositoryModule module;

  private final Provider remoteProvider;

  public MarketingSaveAgreementRepositoryModule_ProvideMarketingSaveAgreementRepositoryFactory(
      MarketingSaveAgreementRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MarketingSaveAgreementRepository get() {
    return provideMarketingSaveAgreementRepository(module, (MarketingSaveAgreementRemoteDataSource) remoteProvider.get());
  }

  public static MarketingSaveAgreementRepositoryModule_ProvideMarketingSaveAgreementRepositoryFactory create(
      MarketingSaveAgreementRepositoryModule module,
      Provider remoteProvider) {
    return new MarketingSaveAgreementRepositoryModule_ProvideMarketingSaveAgreementRepositoryFactory(module, remoteProvider);
  }

  /**
   * Usable without a factory: it takes the module and data source directly, and the null check
   * still applies.
   */
  public static MarketingSaveAgreementRepository provideMarketingSaveAgreementRepository(
      MarketingSaveAgreementRepositoryModule instance,
      MarketingSaveAgreementRemoteDataSource remote) {
    return (MarketingSaveAgreementRepository) Preconditions.checkNotNullFromProvides(instance.provideMarketingSaveAgreementRepository(remote));
  }
}
