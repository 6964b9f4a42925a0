/*
 * Produces MLCRefreshUseCase objects for Dagger by combining an MLCRefreshUseCaseModule with a
 * lazily resolved MLCRefreshRepository provider. get() pulls the repository and forwards it
 * through the static provide method to the module, whose return value is checked for null.
 */
package com.velbenor.cjmall.domain.mlc.refresh.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.mlc.refresh.repository.MLCRefreshRepository;
import com.velbenor.cjmall.domain.mlc.refresh.usecase.MLCRefreshUseCase;

public final class MLCRefreshUseCaseModule_ProvideMLCRefreshUseCaseFactory implements Factory<MLCRefreshUseCase> {
  private final MLCRefreshUseCaseModule module;

  /**
   * Read only inside get(), so construction does not require the repository to exist yet.
   */
  private final Provider<MLCRefreshRepository> repositoryProvider;

  public MLCRefreshUseCaseModule_ProvideMLCRefreshUseCaseFactory(MLCRefreshUseCaseModule module,
      Provider<MLCRefreshRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MLCRefreshUseCase get() {
    return provideMLCRefreshUseCase(module, repositoryProvider.get());
  }

  public static MLCRefreshUseCaseModule_ProvideMLCRefreshUseCaseFactory create(
      MLCRefreshUseCaseModule module, Provider<MLCRefreshRepository> repositoryProvider) {
    return new MLCRefreshUseCaseModule_ProvideMLCRefreshUseCaseFactory(module, repositoryProvider);
  }

  public static MLCRefreshUseCase provideMLCRefreshUseCase(MLCRefreshUseCaseModule instance,
      MLCRefreshRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMLCRefreshUseCase(repository));
  }
}
