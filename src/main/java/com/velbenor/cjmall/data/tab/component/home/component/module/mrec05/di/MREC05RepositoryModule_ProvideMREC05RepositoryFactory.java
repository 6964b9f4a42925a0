/*
 * Exposes the repository module's provide method as a Dagger Factory for the domain repository
 * type: get() resolves one remote data source and forwards it, with the stored module, to the
 * module method. This class holds no state beyond the module and the provider, so any reuse of
 * instances comes from those two.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.datasource.MREC05RemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.repository.MREC05Repository;

public final class MREC05RepositoryModule_ProvideMREC05RepositoryFactory implements Factory<MREC05Repository> {
  private final MREC05RepositoryModule module;

  private final Provider<MREC05RemoteDataSource> remoteProvider;

  public MREC05RepositoryModule_ProvideMREC05RepositoryFactory(
      MREC05RepositoryModule module, Provider<MREC05RemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MREC05Repository get() {
    return provideMREC05Repository(module, remoteProvider.get());
  }

  public static MREC05RepositoryModule_ProvideMREC05RepositoryFactory create(
      MREC05RepositoryModule module, Provider<MREC05RemoteDataSource> remoteProvider) {
    return new MREC05RepositoryModule_ProvideMREC05RepositoryFactory(module, remoteProvider);
  }

  public static MREC05Repository provideMREC05Repository(MREC05RepositoryModule instance,
      MREC05RemoteDataSource remote) {
    // Throws a NullPointerException if the module returns null, rather than handing null on to the
    // caller.
    return (MREC05Repository) Preconditions.checkNotNull(instance.provideMREC05Repository(remote));
  }
}
