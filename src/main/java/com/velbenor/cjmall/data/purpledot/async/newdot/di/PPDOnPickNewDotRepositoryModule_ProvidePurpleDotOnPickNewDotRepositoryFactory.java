/*
 * Wraps a PPDOnPickNewDotRemoteDataSource in a PPDOnPickNewDotRepository through
 * PPDOnPickNewDotRepositoryModule. When remoteProvider is the data-source factory beside it, one
 * get() here runs the whole chain: DataStore, then remote data source, then repository. The
 * module's result is null-checked before return.
 */
package com.velbenor.cjmall.data.purpledot.async.newdot.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.newdot.datasource.PPDOnPickNewDotRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.async.newdot.repository.PPDOnPickNewDotRepository;

public final class PPDOnPickNewDotRepositoryModule_ProvidePurpleDotOnPickNewDotRepositoryFactory implements Factory<PPDOnPickNewDotRepository> {
  private final PPDOnPickNewDotRepositoryModule module;

  /**
   * Held as a provider, so the data source is created no earlier than the first repository
   * request.
   */
  private final Provider<PPDOnPickNewDotRemoteDataSource> remoteProvider;

  public PPDOnPickNewDotRepositoryModule_ProvidePurpleDotOnPickNewDotRepositoryFactory(
      PPDOnPickNewDotRepositoryModule module,
      Provider<PPDOnPickNewDotRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDOnPickNewDotRepository get() {
    return providePurpleDotOnPickNewDotRepository(module, remoteProvider.get());
  }

  public static PPDOnPickNewDotRepositoryModule_ProvidePurpleDotOnPickNewDotRepositoryFactory create(
      PPDOnPickNewDotRepositoryModule module,
      Provider<PPDOnPickNewDotRemoteDataSource> remoteProvider) {
    return new PPDOnPickNewDotRepositoryModule_ProvidePurpleDotOnPickNewDotRepositoryFactory(module, remoteProvider);
  }

  public static PPDOnPickNewDotRepository providePurpleDotOnPickNewDotRepository(
      PPDOnPickNewDotRepositoryModule instance, PPDOnPickNewDotRemoteDataSource remote) {
    // Throws NullPointerException if the module returns null, and callers of get() and of this
    // static method both rely on that check.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotOnPickNewDotRepository(remote));
  }
}
