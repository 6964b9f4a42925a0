/*
 * Supplies the bookmark-list remote data source to Dagger by forwarding to
 * PPDBookmarkListRemoteModule's provide method. get() fetches a DataStore from its provider and
 * routes it through the static method, so the instance path and the static path share the same
 * null check. The returned type is the PPDBookmarkListRemoteDataSource interface, and which
 * implementation comes back is decided by the module.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource.PPDBookmarkListRemoteDataSource;

public final class PPDBookmarkListRemoteModule_ProvidePurpleDotBookmarkListRemoteDataSourceFactory implements Factory<PPDBookmarkListRemoteDataSource> {
  /**
   * Holds the construction logic; this class only forwards the DataStore to it.
   */
  private final PPDBookmarkListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public PPDBookmarkListRemoteModule_ProvidePurpleDotBookmarkListRemoteDataSourceFactory(
      PPDBookmarkListRemoteModule module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDBookmarkListRemoteDataSource get() {
    // The DataStore is requested from the provider before the module is called, on every get().
    return providePurpleDotBookmarkListRemoteDataSource(module, dataStoreProvider.get());
  }

  public static PPDBookmarkListRemoteModule_ProvidePurpleDotBookmarkListRemoteDataSourceFactory create(
      PPDBookmarkListRemoteModule module,
      Provider<DataStore> dataStoreProvider) {
    return new PPDBookmarkListRemoteModule_ProvidePurpleDotBookmarkListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDBookmarkListRemoteDataSource providePurpleDotBookmarkListRemoteDataSource(
      PPDBookmarkListRemoteModule instance,
      DataStore dataStore) {
    // checkNotNullFromProvides throws if the module method returns null, so a null surfaces here
    // as an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotBookmarkListRemoteDataSource(dataStore));
  }
}
