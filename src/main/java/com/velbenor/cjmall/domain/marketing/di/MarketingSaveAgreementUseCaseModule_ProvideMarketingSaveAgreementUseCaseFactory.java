/*
 * Creates MarketingSaveAgreementUseCase objects for Dagger from
 * MarketingSaveAgreementUseCaseModule and a MarketingSaveAgreementRepository provider. Control
 * runs from get() to the provider, then to the static provide method, then to the module method.
 * The module's result is checked for null before it is returned.
 */
package com.velbenor.cjmall.domain.marketing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.marketing.repository.MarketingSaveAgreementRepository;
import com.velbenor.cjmall.domain.marketing.usecase.MarketingSaveAgreementUseCase;

public final class MarketingSaveAgreementUseCaseModule_ProvideMarketingSaveAgreementUseCaseFactory implements Factory<MarketingSaveAgreementUseCase> {
  private final MarketingSaveAgreementUseCaseModule module;

  private final Provider<MarketingSaveAgreementRepository> repositoryProvider;

  public MarketingSaveAgreementUseCaseModule_ProvideMarketingSaveAgreementUseCaseFactory(
      MarketingSaveAgreementUseCaseModule module,
      Provider<MarketingSaveAgreementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketingSaveAgreementUseCase get() {
    // The repository is obtained afresh on every call; whether it is the same object each time
    // depends on the provider's scope.
    return provideMarketingSaveAgreementUseCase(module, repositoryProvider.get());
  }

  public static MarketingSaveAgreementUseCaseModule_ProvideMarketingSaveAgreementUseCaseFactory create(
      MarketingSaveAgreementUseCaseModule module,
      Provider<MarketingSaveAgreementRepository> repositoryProvider) {
    return new MarketingSaveAgreementUseCaseModule_ProvideMarketingSaveAgreementUseCaseFactory(module, repositoryProvider);
  }

  public static MarketingSaveAgreementUseCase provideMarketingSaveAgreementUseCase(
      MarketingSaveAgreementUseCaseModule instance,
      MarketingSaveAgreementRepository repository) {
    // Throws NullPointerException when the module's method yields null, so consumers never receive
    // a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingSaveAgreementUseCase(repository));
  }
}
