/*
 * Supplies a PPDProfileRepository by passing a PPDProfileRemoteDataSource, taken from the stored
 * Provider, to the module's providePurpleDotProfileRepository method. The module is held and
 * reused across calls, while the data source is looked up again on each get(). The static method
 * performs the same module call with a data source the caller already holds.
 */
package com.velbenor.cjmall.data.purpledot.page.profile.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.profile.datasource.PPDProfileRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.page.profile.repository.PPDProfileRepository;

public final class PPDProfileRepositoryModule_ProvidePurpleDotProfileRepositoryFactory implements Factory {
  private final PPDProfileRepositoryModule module;

  private final Provider remoteProvider;

  public PPDProfileRepositoryModule_ProvidePurpleDotProfileRepositoryFactory(
      PPDProfileRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDProfileRepository get() {
    // The raw Provider result is cast to PPDProfileRemoteDataSource, so a wrong type fails here at
    // run time.
    return providePurpleDotProfileRepository(module, (PPDProfileRemoteDataSource) remoteProvider.get());
  }

  public static PPDProfileRepositoryModule_ProvidePurpleDotProfileRepositoryFactory create(
      PPDProfileRepositoryModule module,
      Provider remoteProvider) {
    return new PPDProfileRepositoryModule_ProvidePurpleDotProfileRepositoryFactory(module, remoteProvider);
  }

  public static PPDProfileRepository providePurpleDotProfileRepository(
      PPDProfileRepositoryModule instance, PPDProfileRemoteDataSource remote) {
    // A null return from the module becomes a NullPointerException rather than a null repository.
    return (PPDProfileRepository) Preconditions.checkNotNullFromProvides(instance.providePurpleDotProfileRepository(remote));
  }
}
