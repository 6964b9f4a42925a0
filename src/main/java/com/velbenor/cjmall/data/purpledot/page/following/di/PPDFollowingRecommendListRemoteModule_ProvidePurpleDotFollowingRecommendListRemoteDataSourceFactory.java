/*
 * Supplies the PPDFollowingRecommendListRemoteDataSource interface binding by passing a DataStore
 * from the provider to the module's provide method. The module picks the implementation, and the
 * static helper adds a null check that both get() and direct callers go through.
 */
package com.velbenor.cjmall.data.purpledot.page.following.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRecommendListRemoteDataSource;

public final class PPDFollowingRecommendListRemoteModule_ProvidePurpleDotFollowingRecommendListRemoteDataSourceFactory implements Factory<PPDFollowingRecommendListRemoteDataSource> {
  /**
   * Its providePurpleDotFollowingRecommendListRemoteDataSource method chooses what object the
   * interface resolves to.
   */
  private final PPDFollowingRecommendListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public PPDFollowingRecommendListRemoteModule_ProvidePurpleDotFollowingRecommendListRemoteDataSourceFactory(
      PPDFollowingRecommendListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDFollowingRecommendListRemoteDataSource get() {
    // The DataStore is resolved at call time, just before the module builds the result.
    return providePurpleDotFollowingRecommendListRemoteDataSource(module, dataStoreProvider.get());
  }

  /**
   * Stores the module and provider without calling either, so construction is deferred until
   * get().
   */
  public static PPDFollowingRecommendListRemoteModule_ProvidePurpleDotFollowingRecommendListRemoteDataSourceFactory create(
      PPDFollowingRecommendListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new PPDFollowingRecommendListRemoteModule_ProvidePurpleDotFollowingRecommendListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDFollowingRecommendListRemoteDataSource providePurpleDotFollowingRecommendListRemoteDataSource(
      PPDFollowingRecommendListRemoteModule instance, DataStore dataStore) {
    // Throws NullPointerException if the module yields null, stopping a null binding at the point
    // where it is provided.
    return Preconditions.checkNotNull(instance.providePurpleDotFollowingRecommendListRemoteDataSource(dataStore));
  }
}
