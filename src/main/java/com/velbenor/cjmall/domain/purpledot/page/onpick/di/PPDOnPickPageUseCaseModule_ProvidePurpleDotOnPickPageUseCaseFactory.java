package com.velbenor.cjmall.domain.purpledot.page.onpick.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.purpledot.page.onpick.repository.PPDOnPickPageRepository;
import com.velbenor.cjmall.domain.purpledot.page.onpick.usecase.PPDOnPickPageUseCase;

/**
 * Waits until get() to build PPDOnPickPageUseCase; create() and the constructor only store the two
 * references.
 */
public final class PPDOnPickPageUseCaseModule_ProvidePurpleDotOnPickPageUseCaseFactory implements d_2 {
  private final PPDOnPickPageUseCaseModule module;

  private final a_2 repositoryProvider;

  public PPDOnPickPageUseCaseModule_ProvidePurpleDotOnPickPageUseCaseFactory(
      PPDOnPickPageUseCaseModule module,
      a_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDOnPickPageUseCase get() {
    // Nothing is cached here: every call resolves the repository and asks the module again.
    return providePurpleDotOnPickPageUseCase(module, (PPDOnPickPageRepository) repositoryProvider.get());
  }

  public static PPDOnPickPageUseCaseModule_ProvidePurpleDotOnPickPageUseCaseFactory create(
      PPDOnPickPageUseCaseModule module,
      a_2 repositoryProvider) {
    return new PPDOnPickPageUseCaseModule_ProvidePurpleDotOnPickPageUseCaseFactory(module, repositoryProvider);
  }

  public static PPDOnPickPageUseCase providePurpleDotOnPickPageUseCase(
      PPDOnPickPageUseCaseModule instance,
      PPDOnPickPageRepository repository) {
    // A result of another type throws ClassCastException at this cast.
    return (PPDOnPickPageUseCase) c_2.d(instance.providePurpleDotOnPickPageUseCase(repository));
  }
}
