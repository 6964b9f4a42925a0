/*
 * Bridges MADS01AItemListRepositoryModule's repository provision to Dagger's Factory interface.
 * Each get() resolves a MADS01AItemListRemoteDataSource from remoteProvider, then the static
 * helper passes it to the held module and null-checks the repository it returns. The static create
 * and the helper allow the same wiring without a factory instance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mads01.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.datasource.MADS01AItemListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.repository.MADS01AItemListRepository;

public final class MADS01AItemListRepositoryModule_ProvideMADS01AItemListRepositoryFactory implements Factory {
  private final MADS01AItemListRepositoryModule module;

  /**
   * Queried once per get(), so each repository receives the data source the binding yields at that
   * call.
   */
  private final Provider<MADS01AItemListRemoteDataSource> remoteProvider;

  public MADS01AItemListRepositoryModule_ProvideMADS01AItemListRepositoryFactory(
      MADS01AItemListRepositoryModule module,
      Provider<MADS01AItemListRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MADS01AItemListRepository get() {
    return provideMADS01AItemListRepository(module, remoteProvider.get());
  }

  public static MADS01AItemListRepositoryModule_ProvideMADS01AItemListRepositoryFactory create(
      MADS01AItemListRepositoryModule module,
      Provider<MADS01AItemListRemoteDataSource> remoteProvider) {
    return new MADS01AItemListRepositoryModule_ProvideMADS01AItemListRepositoryFactory(module, remoteProvider);
  }

  public static MADS01AItemListRepository provideMADS01AItemListRepository(
      MADS01AItemListRepositoryModule instance,
      MADS01AItemListRemoteDataSource remote) {
    // The module's result is rejected with an exception if it is null.
    return Preconditions.checkNotNull(instance.provideMADS01AItemListRepository(remote));
  }
}
