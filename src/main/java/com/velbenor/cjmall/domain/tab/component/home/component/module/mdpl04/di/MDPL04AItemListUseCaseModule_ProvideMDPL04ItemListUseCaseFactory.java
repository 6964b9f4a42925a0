/*
 * Builds an MDPL04AItemListUseCase for Dagger by taking an MDPL04AItemListRepository from the
 * repository provider and passing it to the module's provideMDPL04ItemListUseCase method. The
 * module and provider are fixed when the factory is constructed. Each get() asks the provider
 * again, so whether repositories are shared depends on that provider's scoping.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.repository.MDPL04AItemListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.usecase.MDPL04AItemListUseCase;

public final class MDPL04AItemListUseCaseModule_ProvideMDPL04ItemListUseCaseFactory implements Factory {
  private final MDPL04AItemListUseCaseModule module;

  private final Provider repositoryProvider;

  public MDPL04AItemListUseCaseModule_ProvideMDPL04ItemListUseCaseFactory(
      MDPL04AItemListUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MDPL04AItemListUseCase get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if the provider
    // supplies any other type.
    return provideMDPL04ItemListUseCase(module, (MDPL04AItemListRepository) repositoryProvider.get());
  }

  public static MDPL04AItemListUseCaseModule_ProvideMDPL04ItemListUseCaseFactory create(
      MDPL04AItemListUseCaseModule module,
      Provider repositoryProvider) {
    return new MDPL04AItemListUseCaseModule_ProvideMDPL04ItemListUseCaseFactory(module, repositoryProvider);
  }

  public static MDPL04AItemListUseCase provideMDPL04ItemListUseCase(
      MDPL04AItemListUseCaseModule instance, MDPL04AItemListRepository repository) {
    // Rejects a null result from the module with a NullPointerException, so null never reaches
    // callers.
    return (MDPL04AItemListUseCase) Preconditions.checkNotNullFromProvides(instance.provideMDPL04ItemListUseCase(repository));
  }
}
