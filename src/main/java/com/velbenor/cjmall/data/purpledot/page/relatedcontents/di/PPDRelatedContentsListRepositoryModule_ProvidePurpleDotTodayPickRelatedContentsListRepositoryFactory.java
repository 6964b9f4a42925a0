/*
 * Supplies a PPDTodayPickRelatedContentRepository by passing a
 * PPDTodayPickRelatedContentListRemoteDataSource, taken from the stored Provider, to the module's
 * providePurpleDotTodayPickRelatedContentsListRepository method. It shares the
 * PPDRelatedContentsListRepositoryModule class with the tag repository factory but calls only the
 * TodayPick method. The module is held for the factory's life, the data source is looked up on
 * every get(), and a null result is refused.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTodayPickRelatedContentListRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository.PPDTodayPickRelatedContentRepository;

public final class PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTodayPickRelatedContentsListRepositoryFactory implements Factory {
  private final PPDRelatedContentsListRepositoryModule module;

  private final Provider remoteProvider;

  public PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTodayPickRelatedContentsListRepositoryFactory(
      PPDRelatedContentsListRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDTodayPickRelatedContentRepository get() {
    // The raw Provider result is cast to the TodayPick data source type, so a provider bound to
    // another type fails here at run time.
    return providePurpleDotTodayPickRelatedContentsListRepository(module, (PPDTodayPickRelatedContentListRemoteDataSource) remoteProvider.get());
  }

  public static PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTodayPickRelatedContentsListRepositoryFactory create(
      PPDRelatedContentsListRepositoryModule module,
      Provider remoteProvider) {
    return new PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTodayPickRelatedContentsListRepositoryFactory(module, remoteProvider);
  }

  public static PPDTodayPickRelatedContentRepository providePurpleDotTodayPickRelatedContentsListRepository(
      PPDRelatedContentsListRepositoryModule instance,
      PPDTodayPickRelatedContentListRemoteDataSource remote) {
    // A null return from the module method becomes a NullPointerException instead of reaching the
    // caller.
    return (PPDTodayPickRelatedContentRepository) Preconditions.checkNotNullFromProvides(instance.providePurpleDotTodayPickRelatedContentsListRepository(remote));
  }
}
