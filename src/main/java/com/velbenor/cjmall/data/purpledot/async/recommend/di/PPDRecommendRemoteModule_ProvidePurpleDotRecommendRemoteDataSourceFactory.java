/*
 * Exposes the data-source method of PPDRecommendRemoteModule through the Factory interface for
 * PPDRecommendRemoteDataSource. On get, a DataStore is taken from dataStoreProvider and passed,
 * with the held module, to the static helper. The helper calls the module and checks the result
 * for null, and it can also be called without a factory object.
 */
package com.velbenor.cjmall.data.purpledot.async.recommend.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.async.recommend.datasource.PPDRecommendRemoteDataSource;

public final class PPDRecommendRemoteModule_ProvidePurpleDotRecommendRemoteDataSourceFactory implements Factory<PPDRecommendRemoteDataSource> {
  /**
   * This module is captured at construction and used for every get, so all data sources come from
   * the same module object.
   */
  private final PPDRecommendRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public PPDRecommendRemoteModule_ProvidePurpleDotRecommendRemoteDataSourceFactory(
      PPDRecommendRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static PPDRecommendRemoteModule_ProvidePurpleDotRecommendRemoteDataSourceFactory create(
      PPDRecommendRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new PPDRecommendRemoteModule_ProvidePurpleDotRecommendRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDRecommendRemoteDataSource providePurpleDotRecommendRemoteDataSource(
      PPDRecommendRemoteModule instance, DataStore dataStore) {
    // If the module method returns null, checkNotNull throws a NullPointerException, so a null
    // data source never leaves this method.
    return Preconditions.checkNotNull(instance.providePurpleDotRecommendRemoteDataSource(dataStore));
  }

  @Override
  public PPDRecommendRemoteDataSource get() {
    return providePurpleDotRecommendRemoteDataSource(module, dataStoreProvider.get());
  }
}
