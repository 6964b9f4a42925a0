/*
 * Builds a HamburgerMenuBrandListRepository from a brand-list remote data source, which is one
 * step in the chain from DataStore to data source to repository. get pulls the data source from
 * remoteProvider and passes it, with the module, to the static provide method. That method
 * delegates to the module and rejects a null result.
 */
package com.velbenor.cjmall.data.hmb.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.hmb.datasource.HamburgerMenuBrandListRemoteDataSource;
import com.velbenor.cjmall.domain.hmb.repository.HamburgerMenuBrandListRepository;

public final class HamburgerMenuBrandListRepositoryModule_ProvideHamburgerMenuBrandListRepositoryFactory implements Factory<HamburgerMenuBrandListRepository> {
  private final HamburgerMenuBrandListRepositoryModule module;

  /**
   * Any Provider of the data source can be used here, such as the remote-module factory. The
   * factory keeps no reference to the data source between calls, so each get asks this provider
   * again.
   */
  private final Provider<HamburgerMenuBrandListRemoteDataSource> remoteProvider;

  public HamburgerMenuBrandListRepositoryModule_ProvideHamburgerMenuBrandListRepositoryFactory(
      HamburgerMenuBrandListRepositoryModule module,
      Provider<HamburgerMenuBrandListRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public HamburgerMenuBrandListRepository get() {
    return provideHamburgerMenuBrandListRepository(module, remoteProvider.get());
  }

  public static HamburgerMenuBrandListRepositoryModule_ProvideHamburgerMenuBrandListRepositoryFactory create(
      HamburgerMenuBrandListRepositoryModule module,
      Provider<HamburgerMenuBrandListRemoteDataSource> remoteProvider) {
    return new HamburgerMenuBrandListRepositoryModule_ProvideHamburgerMenuBrandListRepositoryFactory(module, remoteProvider);
  }

  public static HamburgerMenuBrandListRepository provideHamburgerMenuBrandListRepository(
      HamburgerMenuBrandListRepositoryModule instance,
      HamburgerMenuBrandListRemoteDataSource remote) {
    return Preconditions.checkNotNullFromProvides(instance.provideHamburgerMenuBrandListRepository(remote));
  }
}
