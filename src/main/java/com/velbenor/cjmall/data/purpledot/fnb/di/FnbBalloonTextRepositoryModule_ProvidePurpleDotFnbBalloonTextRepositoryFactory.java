/*
 * Supplies the fnb balloon text repository by passing a resolved FnbBalloonTextDataSource to the
 * repository module's provide method. get() resolves the data source, and the static helper calls
 * the module and throws if it gets null back. The factory holds only the module and a provider, so
 * it keeps no repository between calls.
 */
package com.velbenor.cjmall.data.purpledot.fnb.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.fnb.datasource.FnbBalloonTextDataSource;
import com.velbenor.cjmall.domain.purpledot.fnb.repository.FnbBalloonTextRepository;

/**
 * fnb balloon text repository provider
 */
public final class FnbBalloonTextRepositoryModule_ProvidePurpleDotFnbBalloonTextRepositoryFactory implements Factory<FnbBalloonTextRepository> {
  private final FnbBalloonTextRepositoryModule module;

  /**
   * Resolved before the module runs, so an exception while building the data source leaves the
   * module method uncalled.
   */
  private final Provider<FnbBalloonTextDataSource> remoteProvider;

  public FnbBalloonTextRepositoryModule_ProvidePurpleDotFnbBalloonTextRepositoryFactory(
      FnbBalloonTextRepositoryModule module,
      Provider<FnbBalloonTextDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public FnbBalloonTextRepository get() {
    return providePurpleDotFnbBalloonTextRepository(module, remoteProvider.get());
  }

  public static FnbBalloonTextRepositoryModule_ProvidePurpleDotFnbBalloonTextRepositoryFactory create(
      FnbBalloonTextRepositoryModule module,
      Provider<FnbBalloonTextDataSource> remoteProvider) {
    return new FnbBalloonTextRepositoryModule_ProvidePurpleDotFnbBalloonTextRepositoryFactory(module, remoteProvider);
  }

  public static FnbBalloonTextRepository providePurpleDotFnbBalloonTextRepository(
      FnbBalloonTextRepositoryModule instance, FnbBalloonTextDataSource remote) {
    // checkNotNullFromProvides turns a null repository into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotFnbBalloonTextRepository(remote));
  }
}
