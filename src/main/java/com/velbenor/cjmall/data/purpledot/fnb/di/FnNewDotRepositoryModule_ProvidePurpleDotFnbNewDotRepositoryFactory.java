/*
 * Supplies the fnb new-dot repository by asking FnNewDotRepositoryModule to build it from an
 * FnbNewDotDataSource. get() resolves the data source first. The static helper then forwards both
 * to the module and refuses a null result.
 */
package com.velbenor.cjmall.data.purpledot.fnb.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.fnb.datasource.FnbNewDotDataSource;
import com.velbenor.cjmall.domain.purpledot.fnb.repository.FnbNewDotRepository;

/**
 * 퍼플닷 fnb New Dot repository provider
 */
public final class FnNewDotRepositoryModule_ProvidePurpleDotFnbNewDotRepositoryFactory implements Factory<FnbNewDotRepository> {
  private final FnNewDotRepositoryModule module;

  /**
   * Provides the data source interface rather than a concrete class, so whichever
   * FnbNewDotDataSource binding exists is used.
   */
  private final Provider<FnbNewDotDataSource> remoteProvider;

  public FnNewDotRepositoryModule_ProvidePurpleDotFnbNewDotRepositoryFactory(
      FnNewDotRepositoryModule module, Provider<FnbNewDotDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public FnbNewDotRepository get() {
    return providePurpleDotFnbNewDotRepository(module, remoteProvider.get());
  }

  public static FnNewDotRepositoryModule_ProvidePurpleDotFnbNewDotRepositoryFactory create(
      FnNewDotRepositoryModule module, Provider<FnbNewDotDataSource> remoteProvider) {
    return new FnNewDotRepositoryModule_ProvidePurpleDotFnbNewDotRepositoryFactory(module, remoteProvider);
  }

  public static FnbNewDotRepository providePurpleDotFnbNewDotRepository(
      FnNewDotRepositoryModule instance, FnbNewDotDataSource remote) {
    // A null return from the module method raises NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotFnbNewDotRepository(remote));
  }
}
