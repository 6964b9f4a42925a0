/*
 * Builds PPDOnPickNewDotUseCase instances for Dagger from PPDOnPickNewDotUseCaseModule and a
 * repository provider. get resolves the repository first, then delegates to the static method,
 * which invokes the module and fails on a null return. The static create and the static provider
 * method let callers either keep a factory or build one use case directly without an instance.
 */
package com.velbenor.cjmall.domain.purpledot.async.newdot.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.async.newdot.repository.PPDOnPickNewDotRepository;
import com.velbenor.cjmall.domain.purpledot.async.newdot.usecase.PPDOnPickNewDotUseCase;

public final class PPDOnPickNewDotUseCaseModule_ProvidePurpleDotOnPickNewDotUseCaseFactory implements Factory<PPDOnPickNewDotUseCase> {
  private final PPDOnPickNewDotUseCaseModule module;

  /**
   * Resolved lazily, once per get call, not at construction.
   */
  private final Provider<PPDOnPickNewDotRepository> repositoryProvider;

  public PPDOnPickNewDotUseCaseModule_ProvidePurpleDotOnPickNewDotUseCaseFactory(
      PPDOnPickNewDotUseCaseModule module,
      Provider<PPDOnPickNewDotRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDOnPickNewDotUseCase get() {
    return providePurpleDotOnPickNewDotUseCase(module, repositoryProvider.get());
  }

  public static PPDOnPickNewDotUseCaseModule_ProvidePurpleDotOnPickNewDotUseCaseFactory create(
      PPDOnPickNewDotUseCaseModule module,
      Provider<PPDOnPickNewDotRepository> repositoryProvider) {
    return new PPDOnPickNewDotUseCaseModule_ProvidePurpleDotOnPickNewDotUseCaseFactory(module, repositoryProvider);
  }

  public static PPDOnPickNewDotUseCase providePurpleDotOnPickNewDotUseCase(
      PPDOnPickNewDotUseCaseModule instance, PPDOnPickNewDotRepository repository) {
    // A null from the module ends in a NullPointerException here rather than later, where the use
    // case is used.
    return Preconditions.checkNotNull(instance.providePurpleDotOnPickNewDotUseCase(repository));
  }
}
