/*
 * Supplies GetBroadcastOtherItemListUseCase through the module's
 * provideBroadcastOtherItemListUseCaseModule method, passing it a BroadcastOtherItemListRepository
 * fetched from the stored provider. get() and the static method follow one path: obtain the
 * repository, call the module, then reject a null result with a NullPointerException. The module
 * and provider are fixed at construction.
 */
package com.velbenor.cjmall.domain.manager.broadcast.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.manager.broadcast.repository.BroadcastOtherItemListRepository;
import com.velbenor.cjmall.domain.manager.broadcast.usecase.GetBroadcastOtherItemListUseCase;

public final class BroadcastOtherItemListUseCaseModule_ProvideBroadcastOtherItemListUseCaseModuleFactory implements Factory<GetBroadcastOtherItemListUseCase> {
  private final BroadcastOtherItemListUseCaseModule module;

  /**
   * Held as a Provider, not a repository, so the lookup is put off until each get() call.
   */
  private final Provider<BroadcastOtherItemListRepository> repositoryProvider;

  public BroadcastOtherItemListUseCaseModule_ProvideBroadcastOtherItemListUseCaseModuleFactory(
      BroadcastOtherItemListUseCaseModule module,
      Provider<BroadcastOtherItemListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Runs the whole chain again on every call; the factory stores no result.
   */
  @Override
  public GetBroadcastOtherItemListUseCase get() {
    return provideBroadcastOtherItemListUseCaseModule(module, repositoryProvider.get());
  }

  public static BroadcastOtherItemListUseCaseModule_ProvideBroadcastOtherItemListUseCaseModuleFactory create(
      BroadcastOtherItemListUseCaseModule module,
      Provider<BroadcastOtherItemListRepository> repositoryProvider) {
    return new BroadcastOtherItemListUseCaseModule_ProvideBroadcastOtherItemListUseCaseModuleFactory(module, repositoryProvider);
  }

  public static GetBroadcastOtherItemListUseCase provideBroadcastOtherItemListUseCaseModule(
      BroadcastOtherItemListUseCaseModule module,
      BroadcastOtherItemListRepository repository) {
    // The factory's declared type is GetBroadcastOtherItemListUseCase, so the module method must
    // return that type. A null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBroadcastOtherItemListUseCaseModule(repository));
  }
}
