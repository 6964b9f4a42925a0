package com.velbenor.cjmall.data.purpledot.async.recommend.di;

import P7.NullChecker;
import P7.Factory;

import U7.Provider2;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.async.recommend.datasource.PPDRecommendRemoteDataSource;

/**
 * Supplies PPDRecommendRemoteDataSource by calling the module's
 * providePurpleDotRecommendRemoteDataSource. The module decides the concrete type.
 */
public final class PPDRecommendRemoteModule_ProvidePurpleDotRecommendRemoteDataSourceFactory implements Factory<PPDRecommendRemoteDataSource> {
  private final PPDRecommendRemoteModule module;

  private final Provider2<DataStore> dataStoreProvider;

  public PPDRecommendRemoteModule_ProvidePurpleDotRecommendRemoteDataSourceFactory(
      PPDRecommendRemoteModule module, Provider2<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static PPDRecommendRemoteModule_ProvidePurpleDotRecommendRemoteDataSourceFactory create(
      PPDRecommendRemoteModule module, Provider2<DataStore> dataStoreProvider) {
    return new PPDRecommendRemoteModule_ProvidePurpleDotRecommendRemoteDataSourceFactory(module, dataStoreProvider);
  }

  /**
   * This is static, so callers can bypass the factory. The module's return value passes through
   * NullChecker.checkNotNull before it is returned.
   */
  public static PPDRecommendRemoteDataSource providePurpleDotRecommendRemoteDataSource(
      PPDRecommendRemoteModule instance, DataStore dataStore) {
    return NullChecker.checkNotNull(instance.providePurpleDotRecommendRemoteDataSource(dataStore));
  }

  @Override
  public PPDRecommendRemoteDataSource get() {
    return providePurpleDotRecommendRemoteDataSource(module, dataStoreProvider.get());
  }
}
