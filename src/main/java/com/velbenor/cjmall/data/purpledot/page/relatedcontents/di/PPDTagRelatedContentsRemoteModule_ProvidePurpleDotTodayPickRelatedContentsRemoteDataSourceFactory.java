/*
 * Supplies a PPDTodayPickRelatedContentListRemoteDataSource by handing a DataStore to the module's
 * providePurpleDotTodayPickRelatedContentsRemoteDataSource method. It shares the
 * PPDTagRelatedContentsRemoteModule class with the tag data source factory but calls only the
 * TodayPick method. The module instance lives as long as the factory, the DataStore is looked up
 * again on every get(), and a null result from the module is refused.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTodayPickRelatedContentListRemoteDataSource;

public final class PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTodayPickRelatedContentsRemoteDataSourceFactory implements Factory {
  private final PPDTagRelatedContentsRemoteModule module;

  private final Provider dataStoreProvider;

  public PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTodayPickRelatedContentsRemoteDataSourceFactory(
      PPDTagRelatedContentsRemoteModule module, Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDTodayPickRelatedContentListRemoteDataSource get() {
    // The raw Provider result is cast to DataStore first, so a misbound provider fails before the
    // module method runs.
    return providePurpleDotTodayPickRelatedContentsRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTodayPickRelatedContentsRemoteDataSourceFactory create(
      PPDTagRelatedContentsRemoteModule module, Provider dataStoreProvider) {
    return new PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTodayPickRelatedContentsRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDTodayPickRelatedContentListRemoteDataSource providePurpleDotTodayPickRelatedContentsRemoteDataSource(
      PPDTagRelatedContentsRemoteModule instance, DataStore dataStore) {
    // A null return from the module method becomes a NullPointerException rather than a null data
    // source.
    return (PPDTodayPickRelatedContentListRemoteDataSource) Preconditions.checkNotNullFromProvides(instance.providePurpleDotTodayPickRelatedContentsRemoteDataSource(dataStore));
  }
}
