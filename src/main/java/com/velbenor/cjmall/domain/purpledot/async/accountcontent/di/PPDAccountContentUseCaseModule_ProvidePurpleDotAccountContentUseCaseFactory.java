/*
 * Supplies PPDAccountContentUseCase instances to Dagger from a PPDAccountContentUseCaseModule and
 * a PPDAccountContentRepository provider. Calls flow from get() to the repository provider, then
 * to the static providePurpleDotAccountContentUseCase, then to the module's method of the same
 * name, whose result must be non-null.
 */
package com.velbenor.cjmall.domain.purpledot.async.accountcontent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.async.accountcontent.repository.PPDAccountContentRepository;
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.usecase.PPDAccountContentUseCase;

public final class PPDAccountContentUseCaseModule_ProvidePurpleDotAccountContentUseCaseFactory implements Factory<PPDAccountContentUseCase> {
  private final PPDAccountContentUseCaseModule module;

  /**
   * Resolved only when get() is called, never in the constructor.
   */
  private final Provider<PPDAccountContentRepository> repositoryProvider;

  public PPDAccountContentUseCaseModule_ProvidePurpleDotAccountContentUseCaseFactory(
      PPDAccountContentUseCaseModule module,
      Provider<PPDAccountContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDAccountContentUseCase get() {
    // Every call re-queries the provider and re-invokes the module; this factory keeps no state
    // between calls.
    return providePurpleDotAccountContentUseCase(module, repositoryProvider.get());
  }

  public static PPDAccountContentUseCaseModule_ProvidePurpleDotAccountContentUseCaseFactory create(
      PPDAccountContentUseCaseModule module,
      Provider<PPDAccountContentRepository> repositoryProvider) {
    return new PPDAccountContentUseCaseModule_ProvidePurpleDotAccountContentUseCaseFactory(module, repositoryProvider);
  }

  public static PPDAccountContentUseCase providePurpleDotAccountContentUseCase(
      PPDAccountContentUseCaseModule instance,
      PPDAccountContentRepository repository) {
    // A null returned by the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotAccountContentUseCase(repository));
  }
}
