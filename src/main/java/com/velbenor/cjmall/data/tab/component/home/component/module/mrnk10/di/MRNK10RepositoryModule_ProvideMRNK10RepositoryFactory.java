/*
 * Supplies the MRNK10Repository binding by feeding a remote data source from its Provider into
 * MRNK10RepositoryModule.provideMRNK10Repository. The module instance stays the same for the
 * factory's life, while the data source is requested only inside get. The static provide method
 * rejects a null result, so a faulty module binding throws at lookup time rather than later.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.datasource.MRNK10RemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.repository.MRNK10Repository;

public final class MRNK10RepositoryModule_ProvideMRNK10RepositoryFactory implements Factory<MRNK10Repository> {
  private final MRNK10RepositoryModule module;

  private final Provider<MRNK10RemoteDataSource> remoteProvider;

  public MRNK10RepositoryModule_ProvideMRNK10RepositoryFactory(MRNK10RepositoryModule module,
      Provider<MRNK10RemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK10Repository get() {
    // A new request goes to the remote provider on every call; this class keeps no cached
    // repository.
    return provideMRNK10Repository(module, remoteProvider.get());
  }

  public static MRNK10RepositoryModule_ProvideMRNK10RepositoryFactory create(
      MRNK10RepositoryModule module, Provider<MRNK10RemoteDataSource> remoteProvider) {
    return new MRNK10RepositoryModule_ProvideMRNK10RepositoryFactory(module, remoteProvider);
  }

  public static MRNK10Repository provideMRNK10Repository(MRNK10RepositoryModule instance,
      MRNK10RemoteDataSource remote) {
    // checkNotNull throws a NullPointerException when the module returns null.
    return (MRNK10Repository) Preconditions.checkNotNull(instance.provideMRNK10Repository(remote));
  }
}
