/*
 * Supplies a PPDTagRelatedContentsRepository by passing a
 * PPDTagRelatedContentListRemoteDataSource, taken from the stored Provider, to the module's
 * providePurpleDotTagRelatedContentsListRepository method. The same
 * PPDRelatedContentsListRepositoryModule class also backs the TodayPick repository factory, but
 * this factory only ever calls the tag method. The module is held and reused across calls, while
 * the data source is fetched again on each get(), and a null result is rejected.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTagRelatedContentListRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository.PPDTagRelatedContentsRepository;

public final class PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTagRelatedContentsListRepositoryFactory implements Factory {
  private final PPDRelatedContentsListRepositoryModule module;

  private final Provider remoteProvider;

  public PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTagRelatedContentsListRepositoryFactory(
      PPDRelatedContentsListRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDTagRelatedContentsRepository get() {
    // The data source is resolved first and cast from the raw Provider result, so a wrong type or
    // a failing provider stops the call before the module runs.
    return providePurpleDotTagRelatedContentsListRepository(module, (PPDTagRelatedContentListRemoteDataSource) remoteProvider.get());
  }

  public static PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTagRelatedContentsListRepositoryFactory create(
      PPDRelatedContentsListRepositoryModule module,
      Provider remoteProvider) {
    return new PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTagRelatedContentsListRepositoryFactory(module, remoteProvider);
  }

  public static PPDTagRelatedContentsRepository providePurpleDotTagRelatedContentsListRepository(
      PPDRelatedContentsListRepositoryModule instance,
      PPDTagRelatedContentListRemoteDataSource remote) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null repository.
    return (PPDTagRelatedContentsRepository) Preconditions.checkNotNullFromProvides(instance.providePurpleDotTagRelatedContentsListRepository(remote));
  }
}
