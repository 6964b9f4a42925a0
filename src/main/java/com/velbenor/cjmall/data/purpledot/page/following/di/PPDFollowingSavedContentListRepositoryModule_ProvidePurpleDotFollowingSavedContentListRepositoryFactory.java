/*
 * Supplies the PPDFollowingSavedContentListRepository binding by taking a
 * PPDFollowingSavedContentListRemoteDataSource from remoteProvider and handing it to the module's
 * provide method. By type, the repository sits one step after the remote data source, which is
 * itself built from a DataStore.
 */
package com.velbenor.cjmall.data.purpledot.page.following.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingSavedContentListRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingSavedContentListRepository;

public final class PPDFollowingSavedContentListRepositoryModule_ProvidePurpleDotFollowingSavedContentListRepositoryFactory implements Factory<PPDFollowingSavedContentListRepository> {
  private final PPDFollowingSavedContentListRepositoryModule module;

  /**
   * Yields the remote data source that the module wraps; it is asked for one on every get() call.
   */
  private final Provider<PPDFollowingSavedContentListRemoteDataSource> remoteProvider;

  public PPDFollowingSavedContentListRepositoryModule_ProvidePurpleDotFollowingSavedContentListRepositoryFactory(
      PPDFollowingSavedContentListRepositoryModule module,
      Provider<PPDFollowingSavedContentListRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDFollowingSavedContentListRepository get() {
    // The remote data source is resolved before the module runs, so a provider failure surfaces
    // before any repository exists.
    return providePurpleDotFollowingSavedContentListRepository(module, remoteProvider.get());
  }

  /**
   * Stores the arguments without calling them, so no repository is built until get().
   */
  public static PPDFollowingSavedContentListRepositoryModule_ProvidePurpleDotFollowingSavedContentListRepositoryFactory create(
      PPDFollowingSavedContentListRepositoryModule module,
      Provider<PPDFollowingSavedContentListRemoteDataSource> remoteProvider) {
    return new PPDFollowingSavedContentListRepositoryModule_ProvidePurpleDotFollowingSavedContentListRepositoryFactory(module, remoteProvider);
  }

  public static PPDFollowingSavedContentListRepository providePurpleDotFollowingSavedContentListRepository(
      PPDFollowingSavedContentListRepositoryModule instance,
      PPDFollowingSavedContentListRemoteDataSource remote) {
    // Throws NullPointerException when the module returns null, so a missing repository is
    // reported here instead of at the injection site.
    return Preconditions.checkNotNull(instance.providePurpleDotFollowingSavedContentListRepository(remote));
  }
}
