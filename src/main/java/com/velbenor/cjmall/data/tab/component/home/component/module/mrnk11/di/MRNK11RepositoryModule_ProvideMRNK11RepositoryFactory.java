/*
 * Supplies the MRNK11Repository binding by passing a remote data source from its Provider into
 * MRNK11RepositoryModule.provideMRNK11Repository. The module is set once in the constructor; the
 * data source is looked up lazily inside get. The static provide method guards the module result
 * with a null check, so a broken binding fails at lookup rather than in code that uses the
 * repository.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.datasource.MRNK11RemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.repository.MRNK11Repository;

public final class MRNK11RepositoryModule_ProvideMRNK11RepositoryFactory implements Factory<MRNK11Repository> {
  private final MRNK11RepositoryModule module;

  private final Provider<MRNK11RemoteDataSource> remoteProvider;

  public MRNK11RepositoryModule_ProvideMRNK11RepositoryFactory(MRNK11RepositoryModule module,
      Provider<MRNK11RemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK11Repository get() {
    // The remote provider is queried on every call; this class does not cache the repository it
    // returns.
    return provideMRNK11Repository(module, remoteProvider.get());
  }

  public static MRNK11RepositoryModule_ProvideMRNK11RepositoryFactory create(
      MRNK11RepositoryModule module, Provider<MRNK11RemoteDataSource> remoteProvider) {
    return new MRNK11RepositoryModule_ProvideMRNK11RepositoryFactory(module, remoteProvider);
  }

  public static MRNK11Repository provideMRNK11Repository(MRNK11RepositoryModule instance,
      MRNK11RemoteDataSource remote) {
    // A null result from the module makes checkNotNull throw a NullPointerException.
    return (MRNK11Repository) Preconditions.checkNotNull(instance.provideMRNK11Repository(remote));
  }
}
