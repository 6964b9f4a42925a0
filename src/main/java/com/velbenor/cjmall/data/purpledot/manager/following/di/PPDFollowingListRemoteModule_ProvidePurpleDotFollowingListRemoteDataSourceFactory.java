/*
 * Adapts the module method providePurpleDotFollowingListRemoteDataSource to Dagger's Factory
 * interface. get() resolves a DataStore from the stored provider and hands it, together with the
 * module instance, to the static helper. That helper calls the module and rejects a null result.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.manager.following.datasource.PPDFollowingListRemoteDataSource;

public final class PPDFollowingListRemoteModule_ProvidePurpleDotFollowingListRemoteDataSourceFactory implements Factory<PPDFollowingListRemoteDataSource> {
  /**
   * This is the module instance whose method returns the data source; the factory adds no logic
   * beyond the null check.
   */
  private final PPDFollowingListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public PPDFollowingListRemoteModule_ProvidePurpleDotFollowingListRemoteDataSourceFactory(
      PPDFollowingListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDFollowingListRemoteDataSource get() {
    return providePurpleDotFollowingListRemoteDataSource(module, dataStoreProvider.get());
  }

  public static PPDFollowingListRemoteModule_ProvidePurpleDotFollowingListRemoteDataSourceFactory create(
      PPDFollowingListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new PPDFollowingListRemoteModule_ProvidePurpleDotFollowingListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDFollowingListRemoteDataSource providePurpleDotFollowingListRemoteDataSource(
      PPDFollowingListRemoteModule instance, DataStore dataStore) {
    // Preconditions.checkNotNull throws a NullPointerException if the module returns null, so the
    // failure shows up here and not later, where the data source gets used.
    return Preconditions.checkNotNull(instance.providePurpleDotFollowingListRemoteDataSource(dataStore));
  }
}
