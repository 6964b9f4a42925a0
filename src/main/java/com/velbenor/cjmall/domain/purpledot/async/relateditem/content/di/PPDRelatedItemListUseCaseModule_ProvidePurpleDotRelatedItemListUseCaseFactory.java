/*
 * Supplies PPDGetRelatedItemListUseCase, built by PPDRelatedItemListUseCaseModule from a
 * PPDRelatedItemListRepository. Dagger goes through get, which resolves the repository through the
 * Provider and calls the static provider method. That method delegates to the module and throws if
 * the module returns null. The class stores no result, so each get builds through the module
 * again.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.content.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.repository.PPDRelatedItemListRepository;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.usecase.PPDGetRelatedItemListUseCase;

/**
 * Bound to PPDGetRelatedItemListUseCase, whose name differs from the module and repository names;
 * that is the type callers request.
 */
public final class PPDRelatedItemListUseCaseModule_ProvidePurpleDotRelatedItemListUseCaseFactory implements Factory<PPDGetRelatedItemListUseCase> {
  private final PPDRelatedItemListUseCaseModule module;

  private final Provider<PPDRelatedItemListRepository> repositoryProvider;

  public PPDRelatedItemListUseCaseModule_ProvidePurpleDotRelatedItemListUseCaseFactory(
      PPDRelatedItemListUseCaseModule module,
      Provider<PPDRelatedItemListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDGetRelatedItemListUseCase get() {
    // The repository is obtained before the module is invoked, so a failure in the repository
    // provider stops the call before any use case is built.
    return providePurpleDotRelatedItemListUseCase(module, repositoryProvider.get());
  }

  public static PPDRelatedItemListUseCaseModule_ProvidePurpleDotRelatedItemListUseCaseFactory create(
      PPDRelatedItemListUseCaseModule module,
      Provider<PPDRelatedItemListRepository> repositoryProvider) {
    return new PPDRelatedItemListUseCaseModule_ProvidePurpleDotRelatedItemListUseCaseFactory(module, repositoryProvider);
  }

  public static PPDGetRelatedItemListUseCase providePurpleDotRelatedItemListUseCase(
      PPDRelatedItemListUseCaseModule instance, PPDRelatedItemListRepository repository) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNull(instance.providePurpleDotRelatedItemListUseCase(repository));
  }
}
