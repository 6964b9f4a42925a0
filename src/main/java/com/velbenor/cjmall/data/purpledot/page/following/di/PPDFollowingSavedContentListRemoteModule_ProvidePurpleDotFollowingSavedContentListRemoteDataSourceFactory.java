/*
 * Supplies the PPDFollowingSavedContentListRemoteDataSource interface binding by passing a
 * DataStore from the provider to the module's provide method. Routing get() through the static
 * helper gives the factory path and direct static calls the same null check.
 */
package com.velbenor.cjmall.data.purpledot.page.following.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingSavedContentListRemoteDataSource;

public final class PPDFollowingSavedContentListRemoteModule_ProvidePurpleDotFollowingSavedContentListRemoteDataSourceFactory implements Factory<PPDFollowingSavedContentListRemoteDataSource> {
  /**
   * Its providePurpleDotFollowingSavedContentListRemoteDataSource method chooses which
   * implementation backs the interface.
   */
  private final PPDFollowingSavedContentListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public PPDFollowingSavedContentListRemoteModule_ProvidePurpleDotFollowingSavedContentListRemoteDataSourceFactory(
      PPDFollowingSavedContentListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDFollowingSavedContentListRemoteDataSource get() {
    // The DataStore is fetched at call time and passed on to the module.
    return providePurpleDotFollowingSavedContentListRemoteDataSource(module, dataStoreProvider.get());
  }

  /**
   * Only keeps the module and provider; neither is called until get().
   */
  public static PPDFollowingSavedContentListRemoteModule_ProvidePurpleDotFollowingSavedContentListRemoteDataSourceFactory create(
      PPDFollowingSavedContentListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new PPDFollowingSavedContentListRemoteModule_ProvidePurpleDotFollowingSavedContentListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDFollowingSavedContentListRemoteDataSource providePurpleDotFollowingSavedContentListRemoteDataSource(
      PPDFollowingSavedContentListRemoteModule instance, DataStore dataStore) {
    // Dagger's checkNotNull throws NullPointerException if the module returns null, so the failure
    // shows where the binding is provided.
    return Preconditions.checkNotNull(instance.providePurpleDotFollowingSavedContentListRemoteDataSource(dataStore));
  }
}
