/*
 * Builds MRNK02AItemListUseCase instances from a held MRNK02AItemListUseCaseModule and a Provider
 * of MRNK02AListRepository. get() resolves the repository, delegates to the module's
 * provideMRNK02ItemListUseCase, and rejects a null result. create() and the static provide method
 * expose the same steps without a live factory.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.repository.MRNK02AListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.usecase.MRNK02AItemListUseCase;

public final class MRNK02AItemListUseCaseModule_ProvideMRNK02ItemListUseCaseFactory implements Factory<MRNK02AItemListUseCase> {
  private final MRNK02AItemListUseCaseModule module;

  private final Provider<MRNK02AListRepository> repositoryProvider;

  public MRNK02AItemListUseCaseModule_ProvideMRNK02ItemListUseCaseFactory(
      MRNK02AItemListUseCaseModule module,
      Provider<MRNK02AListRepository> repositoryProvider) {
    this.module = module;
    // The provider is kept rather than resolved here, so no repository is looked up until the
    // first get().
    this.repositoryProvider = repositoryProvider;
  }

  public static MRNK02AItemListUseCaseModule_ProvideMRNK02ItemListUseCaseFactory create(
      MRNK02AItemListUseCaseModule module,
      Provider<MRNK02AListRepository> repositoryProvider) {
    return new MRNK02AItemListUseCaseModule_ProvideMRNK02ItemListUseCaseFactory(module, repositoryProvider);
  }

  public static MRNK02AItemListUseCase provideMRNK02ItemListUseCase(
      MRNK02AItemListUseCaseModule instance,
      MRNK02AListRepository repository) {
    // A null from the module becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNull(instance.provideMRNK02ItemListUseCase(repository));
  }

  @Override
  public MRNK02AItemListUseCase get() {
    // Every call asks repositoryProvider again, so whatever it returns at that moment is the
    // repository the new use case receives.
    return provideMRNK02ItemListUseCase(module, repositoryProvider.get());
  }
}
