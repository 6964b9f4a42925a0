/*
 * Builds a PPDAccountContentRepository by asking a PPDAccountContentRepositoryModule to wrap a
 * PPDAccountContentRemoteDataSource. The remote source comes from a provider, which can itself be
 * the data-source factory in this package, so that DataStore, remote source and repository are
 * resolved as one chain of get() calls. Nothing is cached here: each get() calls
 * remoteProvider.get() and the module again.
 */
package com.velbenor.cjmall.data.purpledot.async.accountcontent.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.accountcontent.datasource.PPDAccountContentRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.repository.PPDAccountContentRepository;

public final class PPDAccountContentRepositoryModule_ProvidePurpleDotAccountContentRepositoryFactory implements Factory<PPDAccountContentRepository> {
  private final PPDAccountContentRepositoryModule module;

  private final Provider<PPDAccountContentRemoteDataSource> remoteProvider;

  public PPDAccountContentRepositoryModule_ProvidePurpleDotAccountContentRepositoryFactory(
      PPDAccountContentRepositoryModule module,
      Provider<PPDAccountContentRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDAccountContentRepository get() {
    // Whether the repository is shared or new per call depends on remoteProvider and the module,
    // since this class keeps no state beyond its two final fields.
    return providePurpleDotAccountContentRepository(module, remoteProvider.get());
  }

  public static PPDAccountContentRepositoryModule_ProvidePurpleDotAccountContentRepositoryFactory create(
      PPDAccountContentRepositoryModule module,
      Provider<PPDAccountContentRemoteDataSource> remoteProvider) {
    return new PPDAccountContentRepositoryModule_ProvidePurpleDotAccountContentRepositoryFactory(module, remoteProvider);
  }

  public static PPDAccountContentRepository providePurpleDotAccountContentRepository(
      PPDAccountContentRepositoryModule instance, PPDAccountContentRemoteDataSource remote) {
    // A null from the module method triggers a NullPointerException here instead of being handed
    // on to whoever asked for the repository.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotAccountContentRepository(remote));
  }
}
