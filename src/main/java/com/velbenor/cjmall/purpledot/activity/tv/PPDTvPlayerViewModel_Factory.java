/*
 * Builds PPDTvPlayerViewModel instances for Dagger from four providers: the TV VOD player use
 * case, two hamburger menu use cases and a timestamp use case. Construction only stores the
 * providers. get resolves each provider and hands the values, in constructor order, to
 * newInstance, which calls the view model constructor directly. create is a static shortcut for
 * the constructor.
 */
package com.velbenor.cjmall.purpledot.activity.tv;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase;
import com.velbenor.cjmall.domain.purpledot.page.tv.usecase.PPDTvVodPlayerUseCase;

public final class PPDTvPlayerViewModel_Factory implements Factory<PPDTvPlayerViewModel> {
  /**
   * The field name differs from the newInstance parameter name, but both carry the same
   * PPDTvVodPlayerUseCase, and get passes it first to match the constructor.
   */
  private final Provider<PPDTvVodPlayerUseCase> getTvPlayerUseCaseProvider;

  private final Provider<HamburgerMenuMainUseCase> hmbMainUseCaseProvider;

  private final Provider<HamburgerMenuBrandListUseCase> hmBrandListUseCaseProvider;

  private final Provider<TimeStampUseCase> timeStampUseCaseProvider;

  public PPDTvPlayerViewModel_Factory(
      Provider<PPDTvVodPlayerUseCase> getTvPlayerUseCaseProvider,
      Provider<HamburgerMenuMainUseCase> hmbMainUseCaseProvider,
      Provider<HamburgerMenuBrandListUseCase> hmBrandListUseCaseProvider,
      Provider<TimeStampUseCase> timeStampUseCaseProvider) {
    this.getTvPlayerUseCaseProvider = getTvPlayerUseCaseProvider;
    this.hmbMainUseCaseProvider = hmbMainUseCaseProvider;
    this.hmBrandListUseCaseProvider = hmBrandListUseCaseProvider;
    this.timeStampUseCaseProvider = timeStampUseCaseProvider;
  }

  public static PPDTvPlayerViewModel_Factory create(
      Provider<PPDTvVodPlayerUseCase> getTvPlayerUseCaseProvider,
      Provider<HamburgerMenuMainUseCase> hmbMainUseCaseProvider,
      Provider<HamburgerMenuBrandListUseCase> hmBrandListUseCaseProvider,
      Provider<TimeStampUseCase> timeStampUseCaseProvider) {
    return new PPDTvPlayerViewModel_Factory(getTvPlayerUseCaseProvider, hmbMainUseCaseProvider, hmBrandListUseCaseProvider, timeStampUseCaseProvider);
  }

  public static PPDTvPlayerViewModel newInstance(PPDTvVodPlayerUseCase tvVodPlayerUseCase,
      HamburgerMenuMainUseCase hamburgerMenuMainUseCase,
      HamburgerMenuBrandListUseCase hamburgerMenuBrandListUseCase, TimeStampUseCase timeStampUseCase) {
    return new PPDTvPlayerViewModel(tvVodPlayerUseCase, hamburgerMenuMainUseCase, hamburgerMenuBrandListUseCase, timeStampUseCase);
  }

  @Override
  public PPDTvPlayerViewModel get() {
    // Every call resolves all four providers again and builds a separate view model, so a caller
    // that needs one shared instance has to keep it itself.
    return newInstance(getTvPlayerUseCaseProvider.get(), hmbMainUseCaseProvider.get(), hmBrandListUseCaseProvider.get(), timeStampUseCaseProvider.get());
  }
}
