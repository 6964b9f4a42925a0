/*
 * Creates a PPDOnPickPageUseCase on demand from a PPDOnPickPageRepository and a
 * PPDOnPickPageUseCaseModule. Construction only keeps references. Each get() fetches a repository
 * from the provider, casts it and passes it with the module to the static provide method. That
 * method delegates to the module and throws if the module yields null.
 */
package com.velbenor.cjmall.domain.purpledot.page.onpick.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.page.onpick.repository.PPDOnPickPageRepository;
import com.velbenor.cjmall.domain.purpledot.page.onpick.usecase.PPDOnPickPageUseCase;

public final class PPDOnPickPageUseCaseModule_ProvidePurpleDotOnPickPageUseCaseFactory implements Factory {
  private final PPDOnPickPageUseCaseModule module;

  /**
   * Stored without a type argument, so the cast to PPDOnPickPageRepository happens in get().
   */
  private final Provider repositoryProvider;

  public PPDOnPickPageUseCaseModule_ProvidePurpleDotOnPickPageUseCaseFactory(
      PPDOnPickPageUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDOnPickPageUseCase get() {
    // The provider is queried on every call, so repeated get() calls may receive different
    // repository instances if the provider returns new ones.
    return providePurpleDotOnPickPageUseCase(module, (PPDOnPickPageRepository) repositoryProvider.get());
  }

  public static PPDOnPickPageUseCaseModule_ProvidePurpleDotOnPickPageUseCaseFactory create(
      PPDOnPickPageUseCaseModule module,
      Provider repositoryProvider) {
    return new PPDOnPickPageUseCaseModule_ProvidePurpleDotOnPickPageUseCaseFactory(module, repositoryProvider);
  }

  public static PPDOnPickPageUseCase providePurpleDotOnPickPageUseCase(
      PPDOnPickPageUseCaseModule instance,
      PPDOnPickPageRepository repository) {
    // checkNotNullFromProvides makes a null from the module's provide method fail here as a
    // NullPointerException.
    return (PPDOnPickPageUseCase) Preconditions.checkNotNullFromProvides(instance.providePurpleDotOnPickPageUseCase(repository));
  }
}
