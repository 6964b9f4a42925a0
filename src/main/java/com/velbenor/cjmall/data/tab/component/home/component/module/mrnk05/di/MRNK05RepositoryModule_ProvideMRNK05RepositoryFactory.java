/*
 * Turns the provideMRNK05Repository method of an MRNK05RepositoryModule into a Factory for the
 * domain-level MRNK05Repository. Each get first resolves an MRNK05RemoteDataSource from its
 * provider, then passes it with the stored module to the static helper. Data flows from the data
 * source provider, through the module method, and reaches the caller as the interface type.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.datasource.MRNK05RemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.repository.MRNK05Repository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MRNK05RepositoryModule_ProvideMRNK05RepositoryFactory implements Factory<MRNK05Repository> {
  private final MRNK05RepositoryModule module;

  private final Provider<MRNK05RemoteDataSource> remoteProvider;

  public MRNK05RepositoryModule_ProvideMRNK05RepositoryFactory(MRNK05RepositoryModule module,
      Provider<MRNK05RemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK05Repository get() {
    return provideMRNK05Repository(module, remoteProvider.get());
  }

  public static MRNK05RepositoryModule_ProvideMRNK05RepositoryFactory create(
      MRNK05RepositoryModule module, Provider<MRNK05RemoteDataSource> remoteProvider) {
    return new MRNK05RepositoryModule_ProvideMRNK05RepositoryFactory(module, remoteProvider);
  }

  public static MRNK05Repository provideMRNK05Repository(MRNK05RepositoryModule instance,
      MRNK05RemoteDataSource remote) {
    // If the module method returns null, this throws an exception instead of handing the null to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMRNK05Repository(remote));
  }
}
