/*
 * Supplies the bookmark-save repository to Dagger by forwarding to
 * PPDBookmarkSaveRepositoryModule's provide method. get() resolves a
 * PPDBookmarkSaveRemoteDataSource from its provider first, then passes it through the static
 * method to the module. Asking for the repository thus also resolves the save data source and,
 * through it, possibly a DataStore. The result is typed as the domain-layer
 * PPDBookmarkSaveRepository interface.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource.PPDBookmarkSaveRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository.PPDBookmarkSaveRepository;

public final class PPDBookmarkSaveRepositoryModule_ProvidePurpleDotBookmarkSaveRepositoryFactory implements Factory<PPDBookmarkSaveRepository> {
  /**
   * The repository is built by this module; the factory only passes its dependency along.
   */
  private final PPDBookmarkSaveRepositoryModule module;

  /**
   * Queried on each get(), deferring creation of the data source until a repository is needed.
   */
  private final Provider<PPDBookmarkSaveRemoteDataSource> remoteProvider;

  public PPDBookmarkSaveRepositoryModule_ProvidePurpleDotBookmarkSaveRepositoryFactory(
      PPDBookmarkSaveRepositoryModule module,
      Provider<PPDBookmarkSaveRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDBookmarkSaveRepository get() {
    // The data source is obtained before the module method runs, so an error there prevents the
    // repository from being built.
    return providePurpleDotBookmarkSaveRepository(module, remoteProvider.get());
  }

  public static PPDBookmarkSaveRepositoryModule_ProvidePurpleDotBookmarkSaveRepositoryFactory create(
      PPDBookmarkSaveRepositoryModule module,
      Provider<PPDBookmarkSaveRemoteDataSource> remoteProvider) {
    return new PPDBookmarkSaveRepositoryModule_ProvidePurpleDotBookmarkSaveRepositoryFactory(module, remoteProvider);
  }

  public static PPDBookmarkSaveRepository providePurpleDotBookmarkSaveRepository(
      PPDBookmarkSaveRepositoryModule instance,
      PPDBookmarkSaveRemoteDataSource remote) {
    // checkNotNullFromProvides turns a null result from the module into an exception rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotBookmarkSaveRepository(remote));
  }
}
