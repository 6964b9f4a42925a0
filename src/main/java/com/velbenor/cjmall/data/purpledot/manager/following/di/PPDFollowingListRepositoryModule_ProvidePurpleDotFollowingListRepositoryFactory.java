/*
 * Adapts the module method providePurpleDotFollowingListRepository to Dagger's Factory interface,
 * turning a PPDFollowingListRemoteDataSource into the domain-layer PPDFollowingListRepository.
 * get() fetches the data source from remoteProvider on each call and passes it, together with the
 * module, to the static helper. That helper calls the module and rejects a null result.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.manager.following.datasource.PPDFollowingListRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.manager.following.repository.PPDFollowingListRepository;

public final class PPDFollowingListRepositoryModule_ProvidePurpleDotFollowingListRepositoryFactory implements Factory<PPDFollowingListRepository> {
  private final PPDFollowingListRepositoryModule module;

  /**
   * This provider is resolved on every get(), not when the factory is built.
   */
  private final Provider<PPDFollowingListRemoteDataSource> remoteProvider;

  public PPDFollowingListRepositoryModule_ProvidePurpleDotFollowingListRepositoryFactory(
      PPDFollowingListRepositoryModule module,
      Provider<PPDFollowingListRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDFollowingListRepository get() {
    return providePurpleDotFollowingListRepository(module, remoteProvider.get());
  }

  public static PPDFollowingListRepositoryModule_ProvidePurpleDotFollowingListRepositoryFactory create(
      PPDFollowingListRepositoryModule module,
      Provider<PPDFollowingListRemoteDataSource> remoteProvider) {
    return new PPDFollowingListRepositoryModule_ProvidePurpleDotFollowingListRepositoryFactory(module, remoteProvider);
  }

  public static PPDFollowingListRepository providePurpleDotFollowingListRepository(
      PPDFollowingListRepositoryModule instance, PPDFollowingListRemoteDataSource remote) {
    // If the module returns null, a NullPointerException is thrown here, so a null repository
    // never reaches its callers.
    return Preconditions.checkNotNull(instance.providePurpleDotFollowingListRepository(remote));
  }
}
