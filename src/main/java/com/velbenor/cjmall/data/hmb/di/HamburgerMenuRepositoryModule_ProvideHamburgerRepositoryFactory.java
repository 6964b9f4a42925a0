/*
 * Builds a HamburgerMenuMainRepository from the main remote data source; it is the repository-side
 * counterpart of the main remote-module factory. create or the constructor binds a module and a
 * data-source provider. get resolves the data source and routes it through the static
 * provideHamburgerRepository. That method can also be called directly with an explicit module and
 * data source.
 */
package com.velbenor.cjmall.data.hmb.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.hmb.datasource.HamburgerMenuMainRemoteDataSource;
import com.velbenor.cjmall.domain.hmb.repository.HamburgerMenuMainRepository;

public final class HamburgerMenuRepositoryModule_ProvideHamburgerRepositoryFactory implements Factory<HamburgerMenuMainRepository> {
  private final HamburgerMenuRepositoryModule module;

  private final Provider<HamburgerMenuMainRemoteDataSource> remoteProvider;

  public HamburgerMenuRepositoryModule_ProvideHamburgerRepositoryFactory(
      HamburgerMenuRepositoryModule module,
      Provider<HamburgerMenuMainRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public HamburgerMenuMainRepository get() {
    return provideHamburgerRepository(module, remoteProvider.get());
  }

  public static HamburgerMenuRepositoryModule_ProvideHamburgerRepositoryFactory create(
      HamburgerMenuRepositoryModule module,
      Provider<HamburgerMenuMainRemoteDataSource> remoteProvider) {
    return new HamburgerMenuRepositoryModule_ProvideHamburgerRepositoryFactory(module, remoteProvider);
  }

  public static HamburgerMenuMainRepository provideHamburgerRepository(
      HamburgerMenuRepositoryModule instance, HamburgerMenuMainRemoteDataSource remote) {
    // The module result must not be null; otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHamburgerRepository(remote));
  }
}
