/*
 * Supplies HamburgerMenuMainUseCase through the module's provideHamburgerUseCase. On each get() it
 * feeds that method a HamburgerMenuMainRepository fetched from the stored provider.
 */
package com.velbenor.cjmall.domain.hmb.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.hmb.repository.HamburgerMenuMainRepository;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase;

public final class HamburgerMenuMainUseCaseModule_ProvideHamburgerUseCaseFactory implements Factory<HamburgerMenuMainUseCase> {
  /**
   * Both fields are final and set only in the constructor, so one factory always uses the same
   * module and provider.
   */
  private final HamburgerMenuMainUseCaseModule module;

  private final Provider<HamburgerMenuMainRepository> repositoryProvider;

  public HamburgerMenuMainUseCaseModule_ProvideHamburgerUseCaseFactory(
      HamburgerMenuMainUseCaseModule module,
      Provider<HamburgerMenuMainRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call repeats the repository lookup and the module call; the factory keeps no instance of
   * its own.
   */
  @Override
  public HamburgerMenuMainUseCase get() {
    return provideHamburgerUseCase(module, repositoryProvider.get());
  }

  public static HamburgerMenuMainUseCaseModule_ProvideHamburgerUseCaseFactory create(
      HamburgerMenuMainUseCaseModule module,
      Provider<HamburgerMenuMainRepository> repositoryProvider) {
    return new HamburgerMenuMainUseCaseModule_ProvideHamburgerUseCaseFactory(module, repositoryProvider);
  }

  /**
   * A static entry point for callers that already have a repository. It throws a
   * NullPointerException if the module returns null.
   */
  public static HamburgerMenuMainUseCase provideHamburgerUseCase(
      HamburgerMenuMainUseCaseModule module, HamburgerMenuMainRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideHamburgerUseCase(repository));
  }
}
