/*
 * Supplies a SaveZzimBrandUseCase from a SaveZzimBrandRepository through
 * SaveZzimBrandUseCaseModule. Each get fetches the repository from repositoryProvider and passes
 * it, with the module kept since construction, to the static provideSaveZzimBrandUseCase. That
 * method returns the module's result after a null check, so a null use case never reaches callers.
 */
package com.velbenor.cjmall.domain.brand.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.brand.repository.SaveZzimBrandRepository;
import com.velbenor.cjmall.domain.brand.usecase.SaveZzimBrandUseCase;

public final class SaveZzimBrandUseCaseModule_ProvideSaveZzimBrandUseCaseFactory implements Factory<SaveZzimBrandUseCase> {
  private final SaveZzimBrandUseCaseModule module;

  /**
   * Consulted on every get; the provider alone decides whether repositories are shared.
   */
  private final Provider<SaveZzimBrandRepository> repositoryProvider;

  public SaveZzimBrandUseCaseModule_ProvideSaveZzimBrandUseCaseFactory(
      SaveZzimBrandUseCaseModule module,
      Provider<SaveZzimBrandRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveZzimBrandUseCase get() {
    return provideSaveZzimBrandUseCase(module, repositoryProvider.get());
  }

  public static SaveZzimBrandUseCaseModule_ProvideSaveZzimBrandUseCaseFactory create(
      SaveZzimBrandUseCaseModule module,
      Provider<SaveZzimBrandRepository> repositoryProvider) {
    return new SaveZzimBrandUseCaseModule_ProvideSaveZzimBrandUseCaseFactory(module, repositoryProvider);
  }

  public static SaveZzimBrandUseCase provideSaveZzimBrandUseCase(
      SaveZzimBrandUseCaseModule instance, SaveZzimBrandRepository repository) {
    // A null result from the module method ends in NullPointerException.
    return Preconditions.checkNotNull(instance.provideSaveZzimBrandUseCase(repository));
  }
}
