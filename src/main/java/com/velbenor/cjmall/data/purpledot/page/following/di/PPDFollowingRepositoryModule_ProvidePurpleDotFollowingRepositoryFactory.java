/*
 * Supplies the PPDFollowingRepository binding by taking a PPDFollowingRemoteDataSource from
 * remoteProvider and passing it to the module's provide method. The chain by type runs DataStore,
 * then remote data source, then repository.
 */
package com.velbenor.cjmall.data.purpledot.page.following.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingRepository;

public final class PPDFollowingRepositoryModule_ProvidePurpleDotFollowingRepositoryFactory implements Factory<PPDFollowingRepository> {
  private final PPDFollowingRepositoryModule module;

  /**
   * Yields the remote data source wrapped by the module; it is asked once per get() call.
   */
  private final Provider<PPDFollowingRemoteDataSource> remoteProvider;

  public PPDFollowingRepositoryModule_ProvidePurpleDotFollowingRepositoryFactory(
      PPDFollowingRepositoryModule module,
      Provider<PPDFollowingRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDFollowingRepository get() {
    // The data source is resolved first, then the module builds the repository from it.
    return providePurpleDotFollowingRepository(module, remoteProvider.get());
  }

  /**
   * Holds the module and provider only; nothing is built until get() runs.
   */
  public static PPDFollowingRepositoryModule_ProvidePurpleDotFollowingRepositoryFactory create(
      PPDFollowingRepositoryModule module,
      Provider<PPDFollowingRemoteDataSource> remoteProvider) {
    return new PPDFollowingRepositoryModule_ProvidePurpleDotFollowingRepositoryFactory(module, remoteProvider);
  }

  public static PPDFollowingRepository providePurpleDotFollowingRepository(
      PPDFollowingRepositoryModule instance, PPDFollowingRemoteDataSource remote) {
    // A null from the module raises NullPointerException here, at the provide step.
    return Preconditions.checkNotNull(instance.providePurpleDotFollowingRepository(remote));
  }
}
