/*
 * Supplies a RemoveZzimBrandUseCase by handing a RemoveZzimBrandRepository to
 * RemoveZzimBrandUseCaseModule. get first obtains the repository from repositoryProvider, then
 * calls the static provideRemoveZzimBrandUseCase with the stored module. That static method runs
 * the module's method and turns a null result into an exception, so callers receive a use case
 * only when it is non-null.
 */
package com.velbenor.cjmall.domain.brand.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.brand.repository.RemoveZzimBrandRepository;
import com.velbenor.cjmall.domain.brand.usecase.RemoveZzimBrandUseCase;

public final class RemoveZzimBrandUseCaseModule_ProvideRemoveZzimBrandUseCaseFactory implements Factory<RemoveZzimBrandUseCase> {
  private final RemoveZzimBrandUseCaseModule module;

  /**
   * Resolved again on every get; whether the same repository returns depends on the provider.
   */
  private final Provider<RemoveZzimBrandRepository> repositoryProvider;

  public RemoveZzimBrandUseCaseModule_ProvideRemoveZzimBrandUseCaseFactory(
      RemoveZzimBrandUseCaseModule module,
      Provider<RemoveZzimBrandRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveZzimBrandUseCase get() {
    return provideRemoveZzimBrandUseCase(module, repositoryProvider.get());
  }

  public static RemoveZzimBrandUseCaseModule_ProvideRemoveZzimBrandUseCaseFactory create(
      RemoveZzimBrandUseCaseModule module,
      Provider<RemoveZzimBrandRepository> repositoryProvider) {
    return new RemoveZzimBrandUseCaseModule_ProvideRemoveZzimBrandUseCaseFactory(module, repositoryProvider);
  }

  public static RemoveZzimBrandUseCase provideRemoveZzimBrandUseCase(
      RemoveZzimBrandUseCaseModule instance, RemoveZzimBrandRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(instance.provideRemoveZzimBrandUseCase(repository));
  }
}
