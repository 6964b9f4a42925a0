/*
 * Creates MRNK02AllViewModel for Dagger from one provider. create() wraps the provider, and get()
 * reads the use case from it, casts it to MRNK02AItemListUseCase and passes it to newInstance(),
 * which calls the constructor.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.page;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.usecase.MRNK02AItemListUseCase;

public final class MRNK02AllViewModel_Factory implements Factory {
  private final Provider mrnk02AUseCaseProvider;

  public MRNK02AllViewModel_Factory(
      Provider mrnk02AUseCaseProvider) {
    this.mrnk02AUseCaseProvider = mrnk02AUseCaseProvider;
  }

  @Override
  public MRNK02AllViewModel get() {
    // The provider is a raw type, so a value of the wrong type only fails here, at the cast.
    return newInstance((MRNK02AItemListUseCase) mrnk02AUseCaseProvider.get());
  }

  public static MRNK02AllViewModel_Factory create(
      Provider mrnk02AUseCaseProvider) {
    return new MRNK02AllViewModel_Factory(mrnk02AUseCaseProvider);
  }

  public static MRNK02AllViewModel newInstance(MRNK02AItemListUseCase mrnk02AUseCase) {
    return new MRNK02AllViewModel(mrnk02AUseCase);
  }
}
