/*
 * Produces MMEM01ACanDownloadBenefitUseCase instances for Dagger. The path runs from the stored
 * provider to an MMEM01ACanDownloadBenefitRepository, then through the static
 * provideMMEM01ACanDownloadBenefitUseCase into the module's method of the same name. Only the
 * module and the provider are held as state, and both are final once the factory is constructed.
 * The static helper can also be called with an explicit module and repository, with no provider
 * involved.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.repository.MMEM01ACanDownloadBenefitRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.usecase.MMEM01ACanDownloadBenefitUseCase;

public final class MMEM01ACanDownloadBenefitUseCaseModule_ProvideMMEM01ACanDownloadBenefitUseCaseFactory implements Factory {
  private final MMEM01ACanDownloadBenefitUseCaseModule module;

  /**
   * This raw provider is consulted lazily, on every get(), and never at construction.
   */
  private final Provider repositoryProvider;

  public MMEM01ACanDownloadBenefitUseCaseModule_ProvideMMEM01ACanDownloadBenefitUseCaseFactory(
      MMEM01ACanDownloadBenefitUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MMEM01ACanDownloadBenefitUseCase get() {
    // The provider result is cast before the module sees it. A mismatched type throws
    // ClassCastException before the module method is reached.
    return provideMMEM01ACanDownloadBenefitUseCase(module,
        (MMEM01ACanDownloadBenefitRepository) repositoryProvider.get());
  }

  public static MMEM01ACanDownloadBenefitUseCaseModule_ProvideMMEM01ACanDownloadBenefitUseCaseFactory create(
      MMEM01ACanDownloadBenefitUseCaseModule module,
      Provider repositoryProvider) {
    return new MMEM01ACanDownloadBenefitUseCaseModule_ProvideMMEM01ACanDownloadBenefitUseCaseFactory(module, repositoryProvider);
  }

  public static MMEM01ACanDownloadBenefitUseCase provideMMEM01ACanDownloadBenefitUseCase(
      MMEM01ACanDownloadBenefitUseCaseModule instance,
      MMEM01ACanDownloadBenefitRepository repository) {
    // Adds a null guard around the module call: a null use case leads to a NullPointerException,
    // so get() never returns null.
    return (MMEM01ACanDownloadBenefitUseCase) Preconditions.checkNotNullFromProvides(instance.provideMMEM01ACanDownloadBenefitUseCase(repository));
  }
}
