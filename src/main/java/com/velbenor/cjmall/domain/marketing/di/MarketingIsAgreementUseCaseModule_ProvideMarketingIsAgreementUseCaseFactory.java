/*
 * Provides MarketingIsAgreementUseCase instances for Dagger injection. The factory holds the
 * MarketingIsAgreementUseCaseModule and a repository Provider. On get() it resolves the repository
 * and passes both to the static method, which calls the module's provide method and throws if that
 * returns null.
 */
package com.velbenor.cjmall.domain.marketing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.marketing.repository.MarketingIsAgreementRepository;
import com.velbenor.cjmall.domain.marketing.usecase.MarketingIsAgreementUseCase;

public final class MarketingIsAgreementUseCaseModule_ProvideMarketingIsAgreementUseCaseFactory implements Factory<MarketingIsAgreementUseCase> {
  private final MarketingIsAgreementUseCaseModule module;

  private final Provider<MarketingIsAgreementRepository> repositoryProvider;

  public MarketingIsAgreementUseCaseModule_ProvideMarketingIsAgreementUseCaseFactory(
      MarketingIsAgreementUseCaseModule module,
      Provider<MarketingIsAgreementRepository> repositoryProvider) {
    // Both arguments are stored as given, with no null check, so a null here only surfaces when
    // get() runs.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketingIsAgreementUseCase get() {
    return provideMarketingIsAgreementUseCase(module, repositoryProvider.get());
  }

  public static MarketingIsAgreementUseCaseModule_ProvideMarketingIsAgreementUseCaseFactory create(
      MarketingIsAgreementUseCaseModule module,
      Provider<MarketingIsAgreementRepository> repositoryProvider) {
    return new MarketingIsAgreementUseCaseModule_ProvideMarketingIsAgreementUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static so injection code can supply an already resolved repository without going through a
   * Provider.
   */
  public static MarketingIsAgreementUseCase provideMarketingIsAgreementUseCase(
      MarketingIsAgreementUseCaseModule instance,
      MarketingIsAgreementRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingIsAgreementUseCase(repository));
  }
}
