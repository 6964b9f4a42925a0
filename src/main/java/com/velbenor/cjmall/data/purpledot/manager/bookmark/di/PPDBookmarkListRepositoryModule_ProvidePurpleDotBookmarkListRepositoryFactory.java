/*
 * Supplies the bookmark-list repository to Dagger by forwarding to
 * PPDBookmarkListRepositoryModule's provide method. get() first resolves a
 * PPDBookmarkListRemoteDataSource from its provider, then passes it through the static method to
 * the module. Resolving the repository therefore also resolves the remote data source, which may
 * in turn pull a DataStore. The result is the domain-layer PPDBookmarkListRepository interface.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource.PPDBookmarkListRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository.PPDBookmarkListRepository;

public final class PPDBookmarkListRepositoryModule_ProvidePurpleDotBookmarkListRepositoryFactory implements Factory<PPDBookmarkListRepository> {
  /**
   * The module owns the construction of the repository; this factory only passes its dependency
   * along.
   */
  private final PPDBookmarkListRepositoryModule module;

  /**
   * Resolved lazily on each get(), so the data source is not created until a repository is
   * requested.
   */
  private final Provider<PPDBookmarkListRemoteDataSource> remoteProvider;

  public PPDBookmarkListRepositoryModule_ProvidePurpleDotBookmarkListRepositoryFactory(
      PPDBookmarkListRepositoryModule module,
      Provider<PPDBookmarkListRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDBookmarkListRepository get() {
    // The data source is fetched before the module method runs, so a failure there stops the
    // repository from being built.
    return providePurpleDotBookmarkListRepository(module, remoteProvider.get());
  }

  public static PPDBookmarkListRepositoryModule_ProvidePurpleDotBookmarkListRepositoryFactory create(
      PPDBookmarkListRepositoryModule module,
      Provider<PPDBookmarkListRemoteDataSource> remoteProvider) {
    return new PPDBookmarkListRepositoryModule_ProvidePurpleDotBookmarkListRepositoryFactory(module, remoteProvider);
  }

  public static PPDBookmarkListRepository providePurpleDotBookmarkListRepository(
      PPDBookmarkListRepositoryModule instance,
      PPDBookmarkListRemoteDataSource remote) {
    // A null return from the module is turned into an exception by checkNotNullFromProvides
    // instead of being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotBookmarkListRepository(remote));
  }
}
