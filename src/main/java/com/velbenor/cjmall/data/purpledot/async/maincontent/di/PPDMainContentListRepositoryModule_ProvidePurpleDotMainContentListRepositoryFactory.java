/*
 * Turns a PPDMainContentListRemoteDataSource into a PPDMainContentListRepository via
 * PPDMainContentListRepositoryModule. Because remoteProvider is resolved inside get(), the data
 * source is requested only when a repository is requested. The two objects are obtained in that
 * order: data source first, then repository.
 */
package com.velbenor.cjmall.data.purpledot.async.maincontent.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.maincontent.datasource.PPDMainContentListRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.repository.PPDMainContentListRepository;

public final class PPDMainContentListRepositoryModule_ProvidePurpleDotMainContentListRepositoryFactory implements Factory<PPDMainContentListRepository> {
  private final PPDMainContentListRepositoryModule module;

  private final Provider<PPDMainContentListRemoteDataSource> remoteProvider;

  public PPDMainContentListRepositoryModule_ProvidePurpleDotMainContentListRepositoryFactory(
      PPDMainContentListRepositoryModule module,
      Provider<PPDMainContentListRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDMainContentListRepository get() {
    // Each call repeats both steps; no instance is remembered here.
    return providePurpleDotMainContentListRepository(module, remoteProvider.get());
  }

  public static PPDMainContentListRepositoryModule_ProvidePurpleDotMainContentListRepositoryFactory create(
      PPDMainContentListRepositoryModule module,
      Provider<PPDMainContentListRemoteDataSource> remoteProvider) {
    return new PPDMainContentListRepositoryModule_ProvidePurpleDotMainContentListRepositoryFactory(module, remoteProvider);
  }

  public static PPDMainContentListRepository providePurpleDotMainContentListRepository(
      PPDMainContentListRepositoryModule instance, PPDMainContentListRemoteDataSource remote) {
    // The static form lets a caller supply the module and data source itself, and a null result
    // from the module still raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotMainContentListRepository(remote));
  }
}
