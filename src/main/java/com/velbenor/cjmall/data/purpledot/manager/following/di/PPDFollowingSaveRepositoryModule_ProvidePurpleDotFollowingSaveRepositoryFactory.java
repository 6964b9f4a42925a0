/*
 * Adapts the module method providePurpleDotFollowingSaveRepository to Dagger's Factory interface,
 * turning a PPDFollowingSaveRemoteDataSource into the domain-layer PPDFollowingSaveRepository.
 * get() fetches the data source from remoteProvider on each call and passes it, together with the
 * module, to the static helper. That helper calls the module and rejects a null result.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.manager.following.datasource.PPDFollowingSaveRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.manager.following.repository.PPDFollowingSaveRepository;

public final class PPDFollowingSaveRepositoryModule_ProvidePurpleDotFollowingSaveRepositoryFactory implements Factory<PPDFollowingSaveRepository> {
  private final PPDFollowingSaveRepositoryModule module;

  /**
   * This provider is resolved on every get(), not when the factory is built.
   */
  private final Provider<PPDFollowingSaveRemoteDataSource> remoteProvider;

  public PPDFollowingSaveRepositoryModule_ProvidePurpleDotFollowingSaveRepositoryFactory(
      PPDFollowingSaveRepositoryModule module,
      Provider<PPDFollowingSaveRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDFollowingSaveRepository get() {
    return providePurpleDotFollowingSaveRepository(module, remoteProvider.get());
  }

  public static PPDFollowingSaveRepositoryModule_ProvidePurpleDotFollowingSaveRepositoryFactory create(
      PPDFollowingSaveRepositoryModule module,
      Provider<PPDFollowingSaveRemoteDataSource> remoteProvider) {
    return new PPDFollowingSaveRepositoryModule_ProvidePurpleDotFollowingSaveRepositoryFactory(module, remoteProvider);
  }

  public static PPDFollowingSaveRepository providePurpleDotFollowingSaveRepository(
      PPDFollowingSaveRepositoryModule instance, PPDFollowingSaveRemoteDataSource remote) {
    // If the module returns null, a NullPointerException is thrown here, so a null repository
    // never reaches its callers.
    return Preconditions.checkNotNull(instance.providePurpleDotFollowingSaveRepository(remote));
  }
}
