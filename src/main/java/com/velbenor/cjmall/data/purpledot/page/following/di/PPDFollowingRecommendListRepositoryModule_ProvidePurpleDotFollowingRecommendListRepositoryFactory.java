/*
 * Supplies the PPDFollowingRecommendListRepository binding by taking a
 * PPDFollowingRecommendListRemoteDataSource from remoteProvider and passing it to the module. By
 * type, the repository sits one step after the remote data source, which in turn is built from a
 * DataStore.
 */
package com.velbenor.cjmall.data.purpledot.page.following.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRecommendListRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingRecommendListRepository;

public final class PPDFollowingRecommendListRepositoryModule_ProvidePurpleDotFollowingRecommendListRepositoryFactory implements Factory<PPDFollowingRecommendListRepository> {
  private final PPDFollowingRecommendListRepositoryModule module;

  /**
   * Yields the remote data source that the module turns into a repository; it is queried once per
   * get() call.
   */
  private final Provider<PPDFollowingRecommendListRemoteDataSource> remoteProvider;

  public PPDFollowingRecommendListRepositoryModule_ProvidePurpleDotFollowingRecommendListRepositoryFactory(
      PPDFollowingRecommendListRepositoryModule module,
      Provider<PPDFollowingRecommendListRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDFollowingRecommendListRepository get() {
    // The remote data source is fetched first and then passed to the module, so a failure in the
    // provider surfaces before any repository is built.
    return providePurpleDotFollowingRecommendListRepository(module, remoteProvider.get());
  }

  public static PPDFollowingRecommendListRepositoryModule_ProvidePurpleDotFollowingRecommendListRepositoryFactory create(
      PPDFollowingRecommendListRepositoryModule module,
      Provider<PPDFollowingRecommendListRemoteDataSource> remoteProvider) {
    return new PPDFollowingRecommendListRepositoryModule_ProvidePurpleDotFollowingRecommendListRepositoryFactory(module, remoteProvider);
  }

  public static PPDFollowingRecommendListRepository providePurpleDotFollowingRecommendListRepository(
      PPDFollowingRecommendListRepositoryModule instance,
      PPDFollowingRecommendListRemoteDataSource remote) {
    // Dagger's checkNotNull throws NullPointerException when the module returns null, so a missing
    // repository is reported here.
    return Preconditions.checkNotNull(instance.providePurpleDotFollowingRecommendListRepository(remote));
  }
}
