package com.velbenor.cjmall.data.purpledot.page.relatedcontents.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTagRelatedContentListRemoteDataSource;

/**
 * Supplies the tag remote data source by calling the module with a DataStore, so the module, not
 * this class, picks the implementation.
 */
public final class PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTagRelatedContentsRemoteDataSourceFactory implements d_2 {
  private final PPDTagRelatedContentsRemoteModule module;

  private final a_2 dataStoreProvider;

  public PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTagRelatedContentsRemoteDataSourceFactory(
      PPDTagRelatedContentsRemoteModule module, a_2 dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDTagRelatedContentListRemoteDataSource get() {
    // The DataStore is requested on each get(), so each call may pass a different instance if the
    // provider returns new ones.
    return providePurpleDotTagRelatedContentsRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTagRelatedContentsRemoteDataSourceFactory create(
      PPDTagRelatedContentsRemoteModule module, a_2 dataStoreProvider) {
    return new PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTagRelatedContentsRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDTagRelatedContentListRemoteDataSource providePurpleDotTagRelatedContentsRemoteDataSource(
      PPDTagRelatedContentsRemoteModule instance, DataStore dataStore) {
    // The result goes through c_2.d and is then cast.
    return (PPDTagRelatedContentListRemoteDataSource) c_2.d(instance.providePurpleDotTagRelatedContentsRemoteDataSource(dataStore));
  }
}
