/*
 * Supplies a PPDTagRelatedContentListRemoteDataSource by handing a DataStore to the module's
 * providePurpleDotTagRelatedContentsRemoteDataSource method. The same
 * PPDTagRelatedContentsRemoteModule class also feeds the TodayPick data source factory, but only
 * the tag method is called here. The module is held and reused, while the DataStore is fetched
 * from the Provider on each get(), and a null result is rejected.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTagRelatedContentListRemoteDataSource;

public final class PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTagRelatedContentsRemoteDataSourceFactory implements Factory {
  private final PPDTagRelatedContentsRemoteModule module;

  private final Provider dataStoreProvider;

  public PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTagRelatedContentsRemoteDataSourceFactory(
      PPDTagRelatedContentsRemoteModule module, Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDTagRelatedContentListRemoteDataSource get() {
    // The DataStore is resolved and cast before the module method runs, so a wrong type fails here
    // with a ClassCastException.
    return providePurpleDotTagRelatedContentsRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTagRelatedContentsRemoteDataSourceFactory create(
      PPDTagRelatedContentsRemoteModule module, Provider dataStoreProvider) {
    return new PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTagRelatedContentsRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDTagRelatedContentListRemoteDataSource providePurpleDotTagRelatedContentsRemoteDataSource(
      PPDTagRelatedContentsRemoteModule instance, DataStore dataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields null.
    return (PPDTagRelatedContentListRemoteDataSource) Preconditions.checkNotNullFromProvides(instance.providePurpleDotTagRelatedContentsRemoteDataSource(dataStore));
  }
}
