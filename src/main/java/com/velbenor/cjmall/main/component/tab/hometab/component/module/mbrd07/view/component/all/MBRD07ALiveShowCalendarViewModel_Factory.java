/*
 * Builds MBRD07ALiveShowCalendarViewModel for Dagger from four providers, one for each use case
 * the view model takes. create() wraps the providers in a factory. get() pulls a value from each
 * provider and hands them to newInstance(), which calls the view model constructor directly. The
 * providers are raw types, so get() casts each value to its use-case type, and a provider that
 * returns the wrong type fails there with a ClassCastException.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.usecase.MBRD07AScheduleListUseCase;

public final class MBRD07ALiveShowCalendarViewModel_Factory implements Factory {
  private final Provider mbrd07AUseCaseProvider;

  private final Provider hmbMainUseCaseProvider;

  private final Provider hmBrandListUseCaseProvider;

  private final Provider timeStampUseCaseProvider;

  public MBRD07ALiveShowCalendarViewModel_Factory(
      Provider mbrd07AUseCaseProvider,
      Provider hmbMainUseCaseProvider,
      Provider hmBrandListUseCaseProvider,
      Provider timeStampUseCaseProvider) {
    this.mbrd07AUseCaseProvider = mbrd07AUseCaseProvider;
    this.hmbMainUseCaseProvider = hmbMainUseCaseProvider;
    this.hmBrandListUseCaseProvider = hmBrandListUseCaseProvider;
    this.timeStampUseCaseProvider = timeStampUseCaseProvider;
  }

  @Override
  public MBRD07ALiveShowCalendarViewModel get() {
    // Arguments follow constructor order: schedule list, hamburger menu main, brand list, then
    // timestamp. The factory keeps no instance of its own, so each get() builds a new view model.
    return newInstance((MBRD07AScheduleListUseCase) mbrd07AUseCaseProvider.get(), (HamburgerMenuMainUseCase) hmbMainUseCaseProvider.get(), (HamburgerMenuBrandListUseCase) hmBrandListUseCaseProvider.get(), (TimeStampUseCase) timeStampUseCaseProvider.get());
  }

  public static MBRD07ALiveShowCalendarViewModel_Factory create(
      Provider mbrd07AUseCaseProvider,
      Provider hmbMainUseCaseProvider,
      Provider hmBrandListUseCaseProvider,
      Provider timeStampUseCaseProvider) {
    return new MBRD07ALiveShowCalendarViewModel_Factory(mbrd07AUseCaseProvider, hmbMainUseCaseProvider, hmBrandListUseCaseProvider, timeStampUseCaseProvider);
  }

  /**
   * Takes use cases that are already resolved. get() also routes through here, so both paths build
   * the view model the same way.
   */
  public static MBRD07ALiveShowCalendarViewModel newInstance(
      MBRD07AScheduleListUseCase mbrd07AUseCase, HamburgerMenuMainUseCase hmbMainUseCase,
      HamburgerMenuBrandListUseCase hmBrandListUseCase, TimeStampUseCase timeStampUseCase) {
    return new MBRD07ALiveShowCalendarViewModel(mbrd07AUseCase, hmbMainUseCase, hmBrandListUseCase, timeStampUseCase);
  }
}
