/*
 * Creates an MSRT04AItemListUseCase from an MSRT04AItemListRepository through the held
 * MSRT04AItemListUseCaseModule. The flow is provider, then repository, then module, then the null
 * check. get() repeats that whole chain each time, since the factory stores only the module and
 * the provider.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.repository.MSRT04AItemListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.usecase.MSRT04AItemListUseCase;

public final class MSRT04AItemListUseCaseModule_ProvideMSRT04AItemListUseCaseFactory implements Factory {
  private final MSRT04AItemListUseCaseModule module;

  private final Provider<MSRT04AItemListRepository> repositoryProvider;

  public MSRT04AItemListUseCaseModule_ProvideMSRT04AItemListUseCaseFactory(
      MSRT04AItemListUseCaseModule module,
      Provider<MSRT04AItemListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static creation helper. The module and provider are stored as given, without validation.
   */
  public static MSRT04AItemListUseCaseModule_ProvideMSRT04AItemListUseCaseFactory create(
      MSRT04AItemListUseCaseModule module,
      Provider<MSRT04AItemListRepository> repositoryProvider) {
    return new MSRT04AItemListUseCaseModule_ProvideMSRT04AItemListUseCaseFactory(module, repositoryProvider);
  }

  public static MSRT04AItemListUseCase provideMSRT04AItemListUseCase(
      MSRT04AItemListUseCaseModule module, MSRT04AItemListRepository repository) {
    // A null from the module is not passed on. Preconditions.checkNotNull throws a
    // NullPointerException instead.
    return (MSRT04AItemListUseCase) Preconditions.checkNotNull(module.provideMSRT04AItemListUseCase(repository));
  }

  @Override
  public MSRT04AItemListUseCase get() {
    // The provider is consulted fresh on every get(), and the resulting repository goes straight
    // into the module call.
    return provideMSRT04AItemListUseCase(module, repositoryProvider.get());
  }
}
