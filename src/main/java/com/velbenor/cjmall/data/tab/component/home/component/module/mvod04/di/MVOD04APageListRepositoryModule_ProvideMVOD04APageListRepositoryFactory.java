/*
 * Exposes the MVOD04APageListRepository domain interface to Dagger through the module's
 * provideMVOD04APageListRepository method. get() asks remoteProvider for an
 * MVOD04APageListDataSource and forwards it, with the module stored at construction, to the static
 * provide method. That method calls the module and null-checks its return value.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.datasource.MVOD04APageListDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.repository.MVOD04APageListRepository;

public final class MVOD04APageListRepositoryModule_ProvideMVOD04APageListRepositoryFactory implements Factory<MVOD04APageListRepository> {
  private final MVOD04APageListRepositoryModule module;

  /**
   * Although named remote, it supplies the plain MVOD04APageListDataSource type, the same type
   * bound by the remote module factory in this package.
   */
  private final Provider<MVOD04APageListDataSource> remoteProvider;

  public MVOD04APageListRepositoryModule_ProvideMVOD04APageListRepositoryFactory(
      MVOD04APageListRepositoryModule module,
      Provider<MVOD04APageListDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MVOD04APageListRepository get() {
    return provideMVOD04APageListRepository(module, remoteProvider.get());
  }

  public static MVOD04APageListRepositoryModule_ProvideMVOD04APageListRepositoryFactory create(
      MVOD04APageListRepositoryModule module,
      Provider<MVOD04APageListDataSource> remoteProvider) {
    return new MVOD04APageListRepositoryModule_ProvideMVOD04APageListRepositoryFactory(module, remoteProvider);
  }

  public static MVOD04APageListRepository provideMVOD04APageListRepository(
      MVOD04APageListRepositoryModule instance, MVOD04APageListDataSource remote) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideMVOD04APageListRepository(remote));
  }
}
