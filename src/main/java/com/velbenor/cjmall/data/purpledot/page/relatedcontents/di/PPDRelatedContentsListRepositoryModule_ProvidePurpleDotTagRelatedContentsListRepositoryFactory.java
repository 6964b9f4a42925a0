package com.velbenor.cjmall.data.purpledot.page.relatedcontents.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTagRelatedContentListRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository.PPDTagRelatedContentsRepository;

/**
 * Provides the tag related contents repository through the module, which takes the tag remote
 * source and returns the domain repository interface.
 */
public final class PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTagRelatedContentsListRepositoryFactory implements d_2 {
  private final PPDRelatedContentsListRepositoryModule module;

  private final a_2 remoteProvider;

  public PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTagRelatedContentsListRepositoryFactory(
      PPDRelatedContentsListRepositoryModule module,
      a_2 remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDTagRelatedContentsRepository get() {
    // The remote source is requested anew on each call, and a value that is not a
    // PPDTagRelatedContentListRemoteDataSource fails here with ClassCastException.
    return providePurpleDotTagRelatedContentsListRepository(module, (PPDTagRelatedContentListRemoteDataSource) remoteProvider.get());
  }

  public static PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTagRelatedContentsListRepositoryFactory create(
      PPDRelatedContentsListRepositoryModule module,
      a_2 remoteProvider) {
    return new PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTagRelatedContentsListRepositoryFactory(module, remoteProvider);
  }

  public static PPDTagRelatedContentsRepository providePurpleDotTagRelatedContentsListRepository(
      PPDRelatedContentsListRepositoryModule instance,
      PPDTagRelatedContentListRemoteDataSource remote) {
    // The module's result passes through c_2.d and is then cast to the domain type.
    return (PPDTagRelatedContentsRepository) c_2.d(instance.providePurpleDotTagRelatedContentsListRepository(remote));
  }
}
