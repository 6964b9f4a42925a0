/*
 * Supplies the PPDFollowingRemoteDataSource interface binding by passing a DataStore from the
 * provider to the module's provide method. get() and the static helper share one path, so both
 * apply the same null check.
 */
package com.velbenor.cjmall.data.purpledot.page.following.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRemoteDataSource;

public final class PPDFollowingRemoteModule_ProvidePurpleDotFollowingRemoteDataSourceFactory implements Factory<PPDFollowingRemoteDataSource> {
  /**
   * The module's providePurpleDotFollowingRemoteDataSource decides the concrete object returned.
   */
  private final PPDFollowingRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public PPDFollowingRemoteModule_ProvidePurpleDotFollowingRemoteDataSourceFactory(
      PPDFollowingRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDFollowingRemoteDataSource get() {
    // The DataStore is requested at call time, not when the factory is created.
    return providePurpleDotFollowingRemoteDataSource(module, dataStoreProvider.get());
  }

  public static PPDFollowingRemoteModule_ProvidePurpleDotFollowingRemoteDataSourceFactory create(
      PPDFollowingRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new PPDFollowingRemoteModule_ProvidePurpleDotFollowingRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDFollowingRemoteDataSource providePurpleDotFollowingRemoteDataSource(
      PPDFollowingRemoteModule instance, DataStore dataStore) {
    // Throws NullPointerException if the module returns null rather than letting null reach an
    // injection site.
    return Preconditions.checkNotNull(instance.providePurpleDotFollowingRemoteDataSource(dataStore));
  }
}
