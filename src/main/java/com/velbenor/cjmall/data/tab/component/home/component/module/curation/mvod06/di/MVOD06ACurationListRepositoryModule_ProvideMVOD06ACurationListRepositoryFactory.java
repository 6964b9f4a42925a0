/*
 * Adapts MVOD06ACurationListRepositoryModule's repository provision to Dagger's Factory interface.
 * get() first resolves the MVOD06ACurationListDataSource from remoteProvider, then passes it with
 * the held module to the static helper, which calls the module and checks the result. The data
 * source must be resolvable before a repository can be built.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.datasource.MVOD06ACurationListDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.repository.MVOD06ACurationListRepository;

public final class MVOD06ACurationListRepositoryModule_ProvideMVOD06ACurationListRepositoryFactory implements Factory {
  private final MVOD06ACurationListRepositoryModule module;

  /**
   * Read lazily on each get(), so the data source binding is looked up only when a repository is
   * requested.
   */
  private final Provider<MVOD06ACurationListDataSource> remoteProvider;

  public MVOD06ACurationListRepositoryModule_ProvideMVOD06ACurationListRepositoryFactory(
      MVOD06ACurationListRepositoryModule module,
      Provider<MVOD06ACurationListDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MVOD06ACurationListRepository get() {
    return provideMVOD06ACurationListRepository(module, remoteProvider.get());
  }

  public static MVOD06ACurationListRepositoryModule_ProvideMVOD06ACurationListRepositoryFactory create(
      MVOD06ACurationListRepositoryModule module,
      Provider<MVOD06ACurationListDataSource> remoteProvider) {
    return new MVOD06ACurationListRepositoryModule_ProvideMVOD06ACurationListRepositoryFactory(module, remoteProvider);
  }

  public static MVOD06ACurationListRepository provideMVOD06ACurationListRepository(
      MVOD06ACurationListRepositoryModule instance,
      MVOD06ACurationListDataSource remote) {
    // A null return from the module fails here with an exception instead of being injected as a
    // repository.
    return Preconditions.checkNotNull(instance.provideMVOD06ACurationListRepository(remote));
  }
}
