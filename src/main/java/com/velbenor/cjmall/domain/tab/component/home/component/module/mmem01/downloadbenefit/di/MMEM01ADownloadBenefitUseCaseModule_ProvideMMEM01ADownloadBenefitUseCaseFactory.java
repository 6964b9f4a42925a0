/*
 * Gives Dagger a way to build an MMEM01ADownloadBenefitUseCase. get() pulls an
 * MMEM01ADownloadBenefitRepository from the held provider and passes it, together with the held
 * module, to the static provideMMEM01ADownloadBenefitUseCase. That method calls the module and
 * refuses a null result. The factory is assembled by create or the constructor, and nothing
 * changes after that.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.repository.MMEM01ADownloadBenefitRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.usecase.MMEM01ADownloadBenefitUseCase;

public final class MMEM01ADownloadBenefitUseCaseModule_ProvideMMEM01ADownloadBenefitUseCaseFactory implements Factory {
  private final MMEM01ADownloadBenefitUseCaseModule module;

  /**
   * The provider is stored without a type argument, so the expected repository type is enforced
   * only by the cast in get().
   */
  private final Provider repositoryProvider;

  public MMEM01ADownloadBenefitUseCaseModule_ProvideMMEM01ADownloadBenefitUseCaseFactory(
      MMEM01ADownloadBenefitUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MMEM01ADownloadBenefitUseCase get() {
    // Every call requests the repository again rather than caching the first one. A wrong type
    // from the provider ends in ClassCastException.
    return provideMMEM01ADownloadBenefitUseCase(module, (MMEM01ADownloadBenefitRepository) repositoryProvider.get());
  }

  public static MMEM01ADownloadBenefitUseCaseModule_ProvideMMEM01ADownloadBenefitUseCaseFactory create(
      MMEM01ADownloadBenefitUseCaseModule module,
      Provider repositoryProvider) {
    return new MMEM01ADownloadBenefitUseCaseModule_ProvideMMEM01ADownloadBenefitUseCaseFactory(module, repositoryProvider);
  }

  public static MMEM01ADownloadBenefitUseCase provideMMEM01ADownloadBenefitUseCase(
      MMEM01ADownloadBenefitUseCaseModule instance,
      MMEM01ADownloadBenefitRepository repository) {
    // If the module returns null, this throws NullPointerException, so callers never receive a
    // null use case.
    return (MMEM01ADownloadBenefitUseCase) Preconditions.checkNotNullFromProvides(instance.provideMMEM01ADownloadBenefitUseCase(repository));
  }
}
