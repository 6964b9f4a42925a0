/*
 * Supplies a ZzimBrandListRepository by handing a remote data source to
 * ZzimBrandListRepositoryModule.provideBrandListFetchRepository. The module and a Provider for the
 * data source are held from construction. Each get() pulls a data source from the Provider and
 * forwards both to the static provide method, which rejects a null result.
 */
package com.velbenor.cjmall.data.brand.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.brand.datasource.ZzimBrandListRemoteDataSource;
import com.velbenor.cjmall.domain.brand.repository.ZzimBrandListRepository;

public final class ZzimBrandListRepositoryModule_ProvideBrandListFetchRepositoryFactory implements Factory<ZzimBrandListRepository> {
  /**
   * The module's own method chooses which repository comes back; this factory only forwards to it.
   */
  private final ZzimBrandListRepositoryModule module;

  private final Provider<ZzimBrandListRemoteDataSource> remoteProvider;

  public ZzimBrandListRepositoryModule_ProvideBrandListFetchRepositoryFactory(
      ZzimBrandListRepositoryModule module,
      Provider<ZzimBrandListRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  public static ZzimBrandListRepositoryModule_ProvideBrandListFetchRepositoryFactory create(
      ZzimBrandListRepositoryModule module,
      Provider<ZzimBrandListRemoteDataSource> remoteProvider) {
    return new ZzimBrandListRepositoryModule_ProvideBrandListFetchRepositoryFactory(module, remoteProvider);
  }

  /**
   * Dagger's Preconditions.checkNotNull throws a NullPointerException if the module method returns
   * null, so the failure shows up here rather than in callers.
   */
  public static ZzimBrandListRepository provideBrandListFetchRepository(
      ZzimBrandListRepositoryModule instance, ZzimBrandListRemoteDataSource remote) {
    return Preconditions.checkNotNull(instance.provideBrandListFetchRepository(remote));
  }

  @Override
  public ZzimBrandListRepository get() {
    // The Provider is asked again on each call, so whether callers share one data source depends
    // on that Provider's scoping, not on this factory.
    return provideBrandListFetchRepository(module, remoteProvider.get());
  }
}
