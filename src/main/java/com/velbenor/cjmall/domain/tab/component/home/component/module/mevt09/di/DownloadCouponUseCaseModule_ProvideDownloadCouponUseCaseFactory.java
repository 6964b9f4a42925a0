/*
 * Creates a DownloadCouponUseCase for Dagger. Each get() takes a DownloadCouponRepository from the
 * held provider and hands it to the module's provideDownloadCouponUseCase through the static
 * helper. The static create method and the public constructor build equivalent factories from the
 * same two arguments.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository.DownloadCouponRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.usecase.DownloadCouponUseCase;

public final class DownloadCouponUseCaseModule_ProvideDownloadCouponUseCaseFactory implements Factory {
  private final DownloadCouponUseCaseModule module;

  /**
   * This provider is raw, so type agreement with DownloadCouponRepository is checked only by the
   * cast inside get().
   */
  private final Provider repositoryProvider;

  public DownloadCouponUseCaseModule_ProvideDownloadCouponUseCaseFactory(
      DownloadCouponUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadCouponUseCase get() {
    // The repository is fetched anew on each call. Whether the result is the same object each time
    // depends on how the provider is scoped.
    return provideDownloadCouponUseCase(module, (DownloadCouponRepository) repositoryProvider.get());
  }

  public static DownloadCouponUseCaseModule_ProvideDownloadCouponUseCaseFactory create(
      DownloadCouponUseCaseModule module,
      Provider repositoryProvider) {
    return new DownloadCouponUseCaseModule_ProvideDownloadCouponUseCaseFactory(module, repositoryProvider);
  }

  public static DownloadCouponUseCase provideDownloadCouponUseCase(
      DownloadCouponUseCaseModule instance, DownloadCouponRepository repository) {
    // Ensures the module never hands back null; if it does, a NullPointerException is thrown here.
    return (DownloadCouponUseCase) Preconditions.checkNotNullFromProvides(instance.provideDownloadCouponUseCase(repository));
  }
}
