/*
 * Supplies a PPDMainContentListUseCase to Dagger's object graph by having the module build one
 * from a repository. The instance get pulls a repository from its Provider and hands it, with the
 * module, to the static method, which calls the module and rejects a null result. Nothing is
 * cached here, so each get call runs the module method again.
 */
package com.velbenor.cjmall.domain.purpledot.async.content.maincontent.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.repository.PPDMainContentListRepository;
import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.usecase.PPDMainContentListUseCase;

public final class PPDMainContentListUseCaseModule_ProvidePurpleDotMainContentUseCaseFactory implements Factory<PPDMainContentListUseCase> {
  /**
   * The module whose providePurpleDotMainContentUseCase method builds the use case; it is held for
   * the factory's lifetime.
   */
  private final PPDMainContentListUseCaseModule module;

  private final Provider<PPDMainContentListRepository> repositoryProvider;

  public PPDMainContentListUseCaseModule_ProvidePurpleDotMainContentUseCaseFactory(
      PPDMainContentListUseCaseModule module,
      Provider<PPDMainContentListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDMainContentListUseCase get() {
    // The repository is fetched from the provider on every call, so whether the same repository is
    // reused depends on that provider's binding, not on this factory.
    return providePurpleDotMainContentUseCase(module, repositoryProvider.get());
  }

  public static PPDMainContentListUseCaseModule_ProvidePurpleDotMainContentUseCaseFactory create(
      PPDMainContentListUseCaseModule module,
      Provider<PPDMainContentListRepository> repositoryProvider) {
    return new PPDMainContentListUseCaseModule_ProvidePurpleDotMainContentUseCaseFactory(module, repositoryProvider);
  }

  public static PPDMainContentListUseCase providePurpleDotMainContentUseCase(
      PPDMainContentListUseCaseModule instance, PPDMainContentListRepository repository) {
    // Throws NullPointerException if the module returns null, so callers never receive a null use
    // case.
    return Preconditions.checkNotNull(instance.providePurpleDotMainContentUseCase(repository));
  }
}
