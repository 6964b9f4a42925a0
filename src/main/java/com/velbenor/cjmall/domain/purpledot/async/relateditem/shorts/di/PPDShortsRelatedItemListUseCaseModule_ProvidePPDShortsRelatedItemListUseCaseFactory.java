/*
 * Provides PPDShortsRelatedItemListUseCase to the dependency graph. A factory is made through
 * create or the constructor with a module and a repository Provider. Each get call fetches a
 * PPDShortsRelatedItemListRepository and hands it to the static helper, which asks
 * PPDShortsRelatedItemListUseCaseModule to build the use case and checks that it is non-null. Both
 * fields are final, so a factory stays bound to one module and one provider for its life.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.repository.PPDShortsRelatedItemListRepository;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.usecase.PPDShortsRelatedItemListUseCase;

public final class PPDShortsRelatedItemListUseCaseModule_ProvidePPDShortsRelatedItemListUseCaseFactory implements Factory<PPDShortsRelatedItemListUseCase> {
  /**
   * The module whose providePPDShortsRelatedItemListUseCase method decides how the use case is
   * assembled from the repository.
   */
  private final PPDShortsRelatedItemListUseCaseModule module;

  private final Provider<PPDShortsRelatedItemListRepository> repositoryProvider;

  public PPDShortsRelatedItemListUseCaseModule_ProvidePPDShortsRelatedItemListUseCaseFactory(
      PPDShortsRelatedItemListUseCaseModule module,
      Provider<PPDShortsRelatedItemListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDShortsRelatedItemListUseCase get() {
    // Repository resolution happens here, at request time, not when the factory is constructed.
    return providePPDShortsRelatedItemListUseCase(module, repositoryProvider.get());
  }

  public static PPDShortsRelatedItemListUseCaseModule_ProvidePPDShortsRelatedItemListUseCaseFactory create(
      PPDShortsRelatedItemListUseCaseModule module,
      Provider<PPDShortsRelatedItemListRepository> repositoryProvider) {
    return new PPDShortsRelatedItemListUseCaseModule_ProvidePPDShortsRelatedItemListUseCaseFactory(module, repositoryProvider);
  }

  public static PPDShortsRelatedItemListUseCase providePPDShortsRelatedItemListUseCase(
      PPDShortsRelatedItemListUseCaseModule instance,
      PPDShortsRelatedItemListRepository repository) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNull(instance.providePPDShortsRelatedItemListUseCase(repository));
  }
}
