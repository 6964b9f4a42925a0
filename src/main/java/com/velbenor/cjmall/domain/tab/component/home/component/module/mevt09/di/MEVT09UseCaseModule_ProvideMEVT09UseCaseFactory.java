/*
 * Wraps the module's provideMEVT09UseCase so Dagger can obtain an MEVT09UseCase on demand. On each
 * get(), the factory reads an MEVT09Repository from the stored provider, casts it, and passes it
 * to the module. The module's return value is checked for null before being returned.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository.MEVT09Repository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.usecase.MEVT09UseCase;

public final class MEVT09UseCaseModule_ProvideMEVT09UseCaseFactory implements Factory {
  private final MEVT09UseCaseModule module;

  private final Provider repositoryProvider;

  public MEVT09UseCaseModule_ProvideMEVT09UseCaseFactory(MEVT09UseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MEVT09UseCase get() {
    // A ClassCastException here means the provider supplied something other than an
    // MEVT09Repository.
    return provideMEVT09UseCase(module, (MEVT09Repository) repositoryProvider.get());
  }

  public static MEVT09UseCaseModule_ProvideMEVT09UseCaseFactory create(MEVT09UseCaseModule module,
      Provider repositoryProvider) {
    return new MEVT09UseCaseModule_ProvideMEVT09UseCaseFactory(module, repositoryProvider);
  }

  public static MEVT09UseCase provideMEVT09UseCase(MEVT09UseCaseModule instance,
      MEVT09Repository repository) {
    // A null from the module produces a NullPointerException rather than an injected null.
    return (MEVT09UseCase) Preconditions.checkNotNullFromProvides(instance.provideMEVT09UseCase(repository));
  }
}
