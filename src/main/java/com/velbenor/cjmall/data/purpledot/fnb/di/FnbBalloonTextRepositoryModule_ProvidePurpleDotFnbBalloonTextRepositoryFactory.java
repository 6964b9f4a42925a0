package com.velbenor.cjmall.data.purpledot.fnb.di;

import internal.NullChecker;
import internal.Factory;

import inject.Provider2;

import com.velbenor.cjmall.data.purpledot.fnb.datasource.FnbBalloonTextDataSource;
import com.velbenor.cjmall.domain.purpledot.fnb.repository.FnbBalloonTextRepository;

/**
 * fnb balloon text repository provider
 */
public final class FnbBalloonTextRepositoryModule_ProvidePurpleDotFnbBalloonTextRepositoryFactory implements Factory<FnbBalloonTextRepository> {
  /**
   * The module's provide method picks the balloon text repository; this factory only supplies its
   * data source.
   */
  private final FnbBalloonTextRepositoryModule module;

  /**
   * Provider of the balloon text data source, read on each get() call rather than at construction.
   */
  private final Provider2<FnbBalloonTextDataSource> remoteProvider;

  public FnbBalloonTextRepositoryModule_ProvidePurpleDotFnbBalloonTextRepositoryFactory(
      FnbBalloonTextRepositoryModule module,
      Provider2<FnbBalloonTextDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public FnbBalloonTextRepository get() {
    // Fetches the data source from the provider anew on each call; any sharing depends on that
    // provider.
    return providePurpleDotFnbBalloonTextRepository(module, remoteProvider.get());
  }

  public static FnbBalloonTextRepositoryModule_ProvidePurpleDotFnbBalloonTextRepositoryFactory create(
      FnbBalloonTextRepositoryModule module,
      Provider2<FnbBalloonTextDataSource> remoteProvider) {
    return new FnbBalloonTextRepositoryModule_ProvidePurpleDotFnbBalloonTextRepositoryFactory(module, remoteProvider);
  }

  /**
   * Static form for an already resolved data source. The module's result passes through
   * checkNotNullFromProvides.
   */
  public static FnbBalloonTextRepository providePurpleDotFnbBalloonTextRepository(
      FnbBalloonTextRepositoryModule instance, FnbBalloonTextDataSource remote) {
    return NullChecker.checkNotNullFromProvides(instance.providePurpleDotFnbBalloonTextRepository(remote));
  }
}
