/*
 * Builds MSRT05AViewAllViewModel for Dagger. create() stores the single provider, get() fetches an
 * MSRT05AContentListUseCase from it on every call, and newInstance() passes it to the view model
 * constructor.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.usecase.MSRT05AContentListUseCase;

public final class MSRT05AViewAllViewModel_Factory implements Factory {
  private final Provider msrt05AUseCaseProvider;

  public MSRT05AViewAllViewModel_Factory(
      Provider msrt05AUseCaseProvider) {
    this.msrt05AUseCaseProvider = msrt05AUseCaseProvider;
  }

  @Override
  public MSRT05AViewAllViewModel get() {
    // The cast is needed because the provider field is a raw type; a value of another type throws
    // ClassCastException here.
    return newInstance((MSRT05AContentListUseCase) msrt05AUseCaseProvider.get());
  }

  public static MSRT05AViewAllViewModel_Factory create(
      Provider msrt05AUseCaseProvider) {
    return new MSRT05AViewAllViewModel_Factory(msrt05AUseCaseProvider);
  }

  public static MSRT05AViewAllViewModel newInstance(MSRT05AContentListUseCase msrt05AUseCase) {
    return new MSRT05AViewAllViewModel(msrt05AUseCase);
  }
}
