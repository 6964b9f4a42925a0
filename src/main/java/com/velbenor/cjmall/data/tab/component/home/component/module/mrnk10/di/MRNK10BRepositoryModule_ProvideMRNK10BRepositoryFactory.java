/*
 * Supplies the MRNK10BRepository binding by passing a remote data source, taken from a Provider,
 * to MRNK10BRepositoryModule.provideMRNK10BRepository. The module is fixed at construction, but
 * the data source is only resolved when get runs. The static provide method wraps the module call
 * in a null check, so a null result fails here rather than reaching dependents.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.datasource.MRNK10RemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.repository.MRNK10BRepository;

public final class MRNK10BRepositoryModule_ProvideMRNK10BRepositoryFactory implements Factory<MRNK10BRepository> {
  private final MRNK10BRepositoryModule module;

  private final Provider<MRNK10RemoteDataSource> remoteProvider;

  public MRNK10BRepositoryModule_ProvideMRNK10BRepositoryFactory(MRNK10BRepositoryModule module,
      Provider<MRNK10RemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK10BRepository get() {
    // The provider is asked again on every call, so whether the same data source is reused depends
    // on the provider passed in.
    return provideMRNK10BRepository(module, remoteProvider.get());
  }

  public static MRNK10BRepositoryModule_ProvideMRNK10BRepositoryFactory create(
      MRNK10BRepositoryModule module, Provider<MRNK10RemoteDataSource> remoteProvider) {
    return new MRNK10BRepositoryModule_ProvideMRNK10BRepositoryFactory(module, remoteProvider);
  }

  public static MRNK10BRepository provideMRNK10BRepository(MRNK10BRepositoryModule instance,
      MRNK10RemoteDataSource remote) {
    // Preconditions.checkNotNull throws a NullPointerException if the module returns null.
    return (MRNK10BRepository) Preconditions.checkNotNull(instance.provideMRNK10BRepository(remote));
  }
}
