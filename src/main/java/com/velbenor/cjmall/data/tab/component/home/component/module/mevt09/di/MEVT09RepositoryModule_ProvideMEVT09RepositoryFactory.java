/*
 * Exposes MEVT09RepositoryModule's provideMEVT09Repository method to Dagger as a Factory holding
 * the module and a provider of MEVT09RemoteDataSource. get fetches a data source, then the static
 * helper calls the module method with it and rejects a null repository.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.MEVT09RemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository.MEVT09Repository;

public final class MEVT09RepositoryModule_ProvideMEVT09RepositoryFactory implements Factory {
  private final MEVT09RepositoryModule module;

  private final Provider remoteProvider;

  public MEVT09RepositoryModule_ProvideMEVT09RepositoryFactory(MEVT09RepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MEVT09Repository get() {
    // The provider's value must be an MEVT09RemoteDataSource; otherwise the cast throws
    // ClassCastException before the module is called.
    return provideMEVT09Repository(module, (MEVT09RemoteDataSource) remoteProvider.get());
  }

  public static MEVT09RepositoryModule_ProvideMEVT09RepositoryFactory create(
      MEVT09RepositoryModule module, Provider remoteProvider) {
    return new MEVT09RepositoryModule_ProvideMEVT09RepositoryFactory(module, remoteProvider);
  }

  /**
   * Static, so the module method can be called with an explicit data source without building a
   * factory.
   */
  public static MEVT09Repository provideMEVT09Repository(MEVT09RepositoryModule instance,
      MEVT09RemoteDataSource remote) {
    return (MEVT09Repository) Preconditions.checkNotNullFromProvides(instance.provideMEVT09Repository(remote));
  }
}
