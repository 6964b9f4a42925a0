package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.MEVT09RemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository.MEVT09Repository;

public final class MEVT09RepositoryModule_ProvideMEVT09RepositoryFactory implements d_2 {
  private final MEVT09RepositoryModule module;

  private final a_2 remoteProvider;

  public MEVT09RepositoryModule_ProvideMEVT09RepositoryFactory(MEVT09RepositoryModule module,
      a_2 remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MEVT09Repository get() {
    // Each call reads remoteProvider again and asks the module for a repository. This class keeps
    // no copy of either.
    return provideMEVT09Repository(module, (MEVT09RemoteDataSource) remoteProvider.get());
  }

  public static MEVT09RepositoryModule_ProvideMEVT09RepositoryFactory create(
      MEVT09RepositoryModule module, a_2 remoteProvider) {
    return new MEVT09RepositoryModule_ProvideMEVT09RepositoryFactory(module, remoteProvider);
  }

  /**
   * Static entry point, so the module can be invoked with an already resolved data source without
   * going through the provider.
   */
  public static MEVT09Repository provideMEVT09Repository(MEVT09RepositoryModule instance,
      MEVT09RemoteDataSource remote) {
    return (MEVT09Repository) c_2.d(instance.provideMEVT09Repository(remote));
  }
}
