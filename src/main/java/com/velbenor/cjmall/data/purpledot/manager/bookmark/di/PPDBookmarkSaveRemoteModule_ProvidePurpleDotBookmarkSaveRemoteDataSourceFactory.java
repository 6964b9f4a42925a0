/*
 * Supplies the bookmark-save remote data source to Dagger by forwarding to
 * PPDBookmarkSaveRemoteModule's provide method. get() obtains a DataStore from its provider and
 * routes it through the static method, so both entry points apply the same null check. The
 * concrete implementation returned behind PPDBookmarkSaveRemoteDataSource is chosen by the module.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource.PPDBookmarkSaveRemoteDataSource;

public final class PPDBookmarkSaveRemoteModule_ProvidePurpleDotBookmarkSaveRemoteDataSourceFactory implements Factory<PPDBookmarkSaveRemoteDataSource> {
  /**
   * The module contains the construction logic; this class just hands it the DataStore.
   */
  private final PPDBookmarkSaveRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public PPDBookmarkSaveRemoteModule_ProvidePurpleDotBookmarkSaveRemoteDataSourceFactory(
      PPDBookmarkSaveRemoteModule module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDBookmarkSaveRemoteDataSource get() {
    // A DataStore is taken from the provider on every call before the module is invoked.
    return providePurpleDotBookmarkSaveRemoteDataSource(module, dataStoreProvider.get());
  }

  public static PPDBookmarkSaveRemoteModule_ProvidePurpleDotBookmarkSaveRemoteDataSourceFactory create(
      PPDBookmarkSaveRemoteModule module,
      Provider<DataStore> dataStoreProvider) {
    return new PPDBookmarkSaveRemoteModule_ProvidePurpleDotBookmarkSaveRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDBookmarkSaveRemoteDataSource providePurpleDotBookmarkSaveRemoteDataSource(
      PPDBookmarkSaveRemoteModule instance,
      DataStore dataStore) {
    // checkNotNullFromProvides throws when the module method returns null, so that null is
    // reported here and never injected.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotBookmarkSaveRemoteDataSource(dataStore));
  }
}
