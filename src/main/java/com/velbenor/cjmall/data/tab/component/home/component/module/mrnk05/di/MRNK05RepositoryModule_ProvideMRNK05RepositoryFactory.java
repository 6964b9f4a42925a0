package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.datasource.MRNK05RemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.repository.MRNK05Repository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MRNK05RepositoryModule_ProvideMRNK05RepositoryFactory implements d_2<MRNK05Repository> {
  private final MRNK05RepositoryModule module;

  private final a_2<MRNK05RemoteDataSource> remoteProvider;

  public MRNK05RepositoryModule_ProvideMRNK05RepositoryFactory(MRNK05RepositoryModule module,
      a_2<MRNK05RemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK05Repository get() {
    // Each call pulls the remote data source from its supplier again. Any sharing of instances
    // depends on that supplier, not on this class.
    return provideMRNK05Repository(module, remoteProvider.get());
  }

  public static MRNK05RepositoryModule_ProvideMRNK05RepositoryFactory create(
      MRNK05RepositoryModule module, a_2<MRNK05RemoteDataSource> remoteProvider) {
    return new MRNK05RepositoryModule_ProvideMRNK05RepositoryFactory(module, remoteProvider);
  }

  public static MRNK05Repository provideMRNK05Repository(MRNK05RepositoryModule instance,
      MRNK05RemoteDataSource remote) {
    // The module's return value passes through c_2.d before reaching callers.
    return c_2.d(instance.provideMRNK05Repository(remote));
  }
}
