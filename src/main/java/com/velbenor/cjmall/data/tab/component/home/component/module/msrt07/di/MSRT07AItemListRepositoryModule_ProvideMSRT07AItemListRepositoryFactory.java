/*
 * Turns the module's provideMSRT07AItemListRepository method into a Dagger Factory for the domain
 * interface MSRT07AItemListRepository. get() asks remoteProvider for the remote data source, then
 * passes it with the stored module to the static provideMSRT07AItemListRepository. That method
 * calls the module and null-checks its result. The repository thus depends on whatever binding
 * supplies the remote data source.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.datasource.MSRT07AItemListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.repository.MSRT07AItemListRepository;

public final class MSRT07AItemListRepositoryModule_ProvideMSRT07AItemListRepositoryFactory implements Factory<MSRT07AItemListRepository> {
  private final MSRT07AItemListRepositoryModule module;

  /**
   * Asked on every get(), so each repository built receives whatever remote data source this
   * provider returns at that moment.
   */
  private final Provider<MSRT07AItemListRemoteDataSource> remoteProvider;

  public MSRT07AItemListRepositoryModule_ProvideMSRT07AItemListRepositoryFactory(
      MSRT07AItemListRepositoryModule module,
      Provider<MSRT07AItemListRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MSRT07AItemListRepository get() {
    return provideMSRT07AItemListRepository(module, remoteProvider.get());
  }

  public static MSRT07AItemListRepositoryModule_ProvideMSRT07AItemListRepositoryFactory create(
      MSRT07AItemListRepositoryModule module,
      Provider<MSRT07AItemListRemoteDataSource> remoteProvider) {
    return new MSRT07AItemListRepositoryModule_ProvideMSRT07AItemListRepositoryFactory(module, remoteProvider);
  }

  public static MSRT07AItemListRepository provideMSRT07AItemListRepository(
      MSRT07AItemListRepositoryModule instance, MSRT07AItemListRemoteDataSource remote) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideMSRT07AItemListRepository(remote));
  }
}
