package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog;

import factories.BindingFactory;

import providers.Provider2;

import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.usecase.MSRT05AContentListUseCase;

/**
 * get() returns a new view model on every call, taking a fresh use case from the provider. A
 * provider of the wrong type fails at the cast.
 */
public final class MSRT05AViewAllViewModel_Factory implements BindingFactory {
  private final Provider2 msrt05AUseCaseProvider;

  public MSRT05AViewAllViewModel_Factory(
      Provider2 msrt05AUseCaseProvider) {
    this.msrt05AUseCaseProvider = msrt05AUseCaseProvider;
  }

  @Override
  public MSRT05AViewAllViewModel get() {
    return newInstance((MSRT05AContentListUseCase) msrt05AUseCaseProvider.get());
  }

  public static MSRT05AViewAllViewModel_Factory create(
      Provider2 msrt05AUseCaseProvider) {
    return new MSRT05AViewAllViewModel_Factory(msrt05AUseCaseProvider);
  }

  public static MSRT05AViewAllViewModel newInstance(MSRT05AContentListUseCase msrt05AUseCase) {
    return new MSRT05AViewAllViewModel(msrt05AUseCase);
  }
}
