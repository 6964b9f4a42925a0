/*
 * Yields a HamburgerMenuBrandListUseCase for injection by pairing a module, which builds it, with
 * a provider for its HamburgerMenuBrandListRepository. Control runs from get() through the
 * provider to the static method, which calls the module and checks the result for null.
 */
package com.velbenor.cjmall.domain.hmb.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.hmb.repository.HamburgerMenuBrandListRepository;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase;

public final class HamburgerMenuBrandListUseCaseModule_ProvideHamburgerMenuBrandListUseCaseFactory implements Factory<HamburgerMenuBrandListUseCase> {
  private final HamburgerMenuBrandListUseCaseModule module;

  private final Provider<HamburgerMenuBrandListRepository> repositoryProvider;

  public HamburgerMenuBrandListUseCaseModule_ProvideHamburgerMenuBrandListUseCaseFactory(
      HamburgerMenuBrandListUseCaseModule module,
      Provider<HamburgerMenuBrandListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No result is cached here. Two calls run the provider and the module twice and may return
   * different objects.
   */
  @Override
  public HamburgerMenuBrandListUseCase get() {
    return provideHamburgerMenuBrandListUseCase(module, repositoryProvider.get());
  }

  /**
   * Does the same as the constructor; nothing is looked up until get() is called.
   */
  public static HamburgerMenuBrandListUseCaseModule_ProvideHamburgerMenuBrandListUseCaseFactory create(
      HamburgerMenuBrandListUseCaseModule module,
      Provider<HamburgerMenuBrandListRepository> repositoryProvider) {
    return new HamburgerMenuBrandListUseCaseModule_ProvideHamburgerMenuBrandListUseCaseFactory(module, repositoryProvider);
  }

  public static HamburgerMenuBrandListUseCase provideHamburgerMenuBrandListUseCase(
      HamburgerMenuBrandListUseCaseModule module,
      HamburgerMenuBrandListRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideHamburgerMenuBrandListUseCase(repository));
  }
}
