/*
 * Turns an MEVT08Repository from the injected provider into an MEVT08UseCase by delegating to the
 * module's provideMEVT08UseCase. It serves as a Dagger Factory. Neither the module nor the
 * provider is checked when stored, so a null one only fails once get() runs.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.repository.MEVT08Repository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.usecase.MEVT08UseCase;

public final class MEVT08UseCaseModule_ProvideMEVT08UseCaseFactory implements Factory {
  private final MEVT08UseCaseModule module;

  private final Provider repositoryProvider;

  public MEVT08UseCaseModule_ProvideMEVT08UseCaseFactory(MEVT08UseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MEVT08UseCase get() {
    // The provider is resolved before the module method runs, so any failure in building the
    // repository surfaces first.
    return provideMEVT08UseCase(module, (MEVT08Repository) repositoryProvider.get());
  }

  public static MEVT08UseCaseModule_ProvideMEVT08UseCaseFactory create(MEVT08UseCaseModule module,
      Provider repositoryProvider) {
    return new MEVT08UseCaseModule_ProvideMEVT08UseCaseFactory(module, repositoryProvider);
  }

  public static MEVT08UseCase provideMEVT08UseCase(MEVT08UseCaseModule instance,
      MEVT08Repository repository) {
    // A null from provideMEVT08UseCase is turned into a NullPointerException instead of being
    // returned.
    return (MEVT08UseCase) Preconditions.checkNotNullFromProvides(instance.provideMEVT08UseCase(repository));
  }
}
