/*
 * Builds PPDViewModel instances for Dagger from four Provider fields, one for each use case that
 * the view model's constructor takes. create wraps the given providers in a new factory. get pulls
 * one value from each provider and passes them, in constructor order, to newInstance. Callers that
 * already hold the use cases can call newInstance directly and skip the providers.
 */
package com.velbenor.cjmall.purpledot.activity.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase;
import com.velbenor.cjmall.domain.purpledot.async.newdot.usecase.PPDOnPickNewDotUseCase;

public final class PPDViewModel_Factory implements Factory<PPDViewModel> {
  private final Provider<PPDOnPickNewDotUseCase> getNewDotUseCaseProvider;

  private final Provider<HamburgerMenuMainUseCase> hmbMainUseCaseProvider;

  private final Provider<HamburgerMenuBrandListUseCase> hmBrandListUseCaseProvider;

  private final Provider<TimeStampUseCase> timeStampUseCaseProvider;

  public PPDViewModel_Factory(Provider<PPDOnPickNewDotUseCase> getNewDotUseCaseProvider,
      Provider<HamburgerMenuMainUseCase> hmbMainUseCaseProvider,
      Provider<HamburgerMenuBrandListUseCase> hmBrandListUseCaseProvider,
      Provider<TimeStampUseCase> timeStampUseCaseProvider) {
    // The providers are only stored here, and none is called until get runs, so the use cases are
    // resolved on each request rather than when the factory is built.
    this.getNewDotUseCaseProvider = getNewDotUseCaseProvider;
    this.hmbMainUseCaseProvider = hmbMainUseCaseProvider;
    this.hmBrandListUseCaseProvider = hmBrandListUseCaseProvider;
    this.timeStampUseCaseProvider = timeStampUseCaseProvider;
  }

  public static PPDViewModel_Factory create(
      Provider<PPDOnPickNewDotUseCase> getNewDotUseCaseProvider,
      Provider<HamburgerMenuMainUseCase> hmbMainUseCaseProvider,
      Provider<HamburgerMenuBrandListUseCase> hmBrandListUseCaseProvider,
      Provider<TimeStampUseCase> timeStampUseCaseProvider) {
    return new PPDViewModel_Factory(getNewDotUseCaseProvider, hmbMainUseCaseProvider, hmBrandListUseCaseProvider, timeStampUseCaseProvider);
  }

  public static PPDViewModel newInstance(PPDOnPickNewDotUseCase ppdOnPickNewDotUseCase,
      HamburgerMenuMainUseCase hamburgerMenuMainUseCase,
      HamburgerMenuBrandListUseCase hamburgerMenuBrandListUseCase, TimeStampUseCase timeStampUseCase) {
    return new PPDViewModel(ppdOnPickNewDotUseCase, hamburgerMenuMainUseCase, hamburgerMenuBrandListUseCase, timeStampUseCase);
  }

  @Override
  public PPDViewModel get() {
    // Each call asks every provider again and returns a new PPDViewModel. Whether the use cases
    // are shared depends on how each provider is bound.
    return newInstance(getNewDotUseCaseProvider.get(), hmbMainUseCaseProvider.get(), hmBrandListUseCaseProvider.get(), timeStampUseCaseProvider.get());
  }
}
