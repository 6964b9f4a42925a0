/*
 * Adapts the module method providePurpleDotFollowingSaveRemoteDataSource to Dagger's Factory
 * interface. get() resolves a DataStore from the stored provider and hands it, together with the
 * module instance, to the static helper. That helper calls the module and rejects a null result.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.manager.following.datasource.PPDFollowingSaveRemoteDataSource;

public final class PPDFollowingSaveRemoteModule_ProvidePurpleDotFollowingSaveRemoteDataSourceFactory implements Factory<PPDFollowingSaveRemoteDataSource> {
  /**
   * This is the module instance whose method returns the data source; the factory adds no logic
   * beyond the null check.
   */
  private final PPDFollowingSaveRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public PPDFollowingSaveRemoteModule_ProvidePurpleDotFollowingSaveRemoteDataSourceFactory(
      PPDFollowingSaveRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDFollowingSaveRemoteDataSource get() {
    return providePurpleDotFollowingSaveRemoteDataSource(module, dataStoreProvider.get());
  }

  public static PPDFollowingSaveRemoteModule_ProvidePurpleDotFollowingSaveRemoteDataSourceFactory create(
      PPDFollowingSaveRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new PPDFollowingSaveRemoteModule_ProvidePurpleDotFollowingSaveRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDFollowingSaveRemoteDataSource providePurpleDotFollowingSaveRemoteDataSource(
      PPDFollowingSaveRemoteModule instance, DataStore dataStore) {
    // Preconditions.checkNotNull throws a NullPointerException if the module returns null, so the
    // failure shows up here and not later, where the data source gets used.
    return Preconditions.checkNotNull(instance.providePurpleDotFollowingSaveRemoteDataSource(dataStore));
  }
}
