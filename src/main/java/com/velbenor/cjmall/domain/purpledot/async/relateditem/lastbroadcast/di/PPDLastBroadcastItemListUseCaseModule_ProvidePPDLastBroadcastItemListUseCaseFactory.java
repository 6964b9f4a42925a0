/*
 * Creates PPDLastBroadcastItemListUseCase instances for injection. The constructor captures the
 * module and a Provider of PPDLastBroadcastItemListRepository. get resolves a repository at call
 * time and passes it to the static providePPDLastBroadcastItemListUseCase, which calls the
 * module's method of the same name and refuses a null return. create and the public constructor
 * produce identical factories.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.repository.PPDLastBroadcastItemListRepository;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.usecase.PPDLastBroadcastItemListUseCase;

public final class PPDLastBroadcastItemListUseCaseModule_ProvidePPDLastBroadcastItemListUseCaseFactory implements Factory<PPDLastBroadcastItemListUseCase> {
  private final PPDLastBroadcastItemListUseCaseModule module;

  /**
   * A Provider rather than a repository, so resolution is deferred until get and repeated on each
   * call.
   */
  private final Provider<PPDLastBroadcastItemListRepository> repositoryProvider;

  public PPDLastBroadcastItemListUseCaseModule_ProvidePPDLastBroadcastItemListUseCaseFactory(
      PPDLastBroadcastItemListUseCaseModule module,
      Provider<PPDLastBroadcastItemListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PPDLastBroadcastItemListUseCase get() {
    // Every call invokes the module again; two calls give two results unless the module itself
    // returns a shared instance.
    return providePPDLastBroadcastItemListUseCase(module, repositoryProvider.get());
  }

  public static PPDLastBroadcastItemListUseCaseModule_ProvidePPDLastBroadcastItemListUseCaseFactory create(
      PPDLastBroadcastItemListUseCaseModule module,
      Provider<PPDLastBroadcastItemListRepository> repositoryProvider) {
    return new PPDLastBroadcastItemListUseCaseModule_ProvidePPDLastBroadcastItemListUseCaseFactory(module, repositoryProvider);
  }

  public static PPDLastBroadcastItemListUseCase providePPDLastBroadcastItemListUseCase(
      PPDLastBroadcastItemListUseCaseModule instance,
      PPDLastBroadcastItemListRepository repository) {
    // A null from the module is turned into a NullPointerException at once.
    return Preconditions.checkNotNull(instance.providePPDLastBroadcastItemListUseCase(repository));
  }
}
