/*
 * Supplies an ApplyPromotionDataSource to Dagger by asking ApplyPromotionDataSourceModule to build
 * one from a DataStore. The instance get() route and the static providePromotionDataSource route
 * end in the same call, so both apply the same null check.
 */
package com.velbenor.cjmall.data.common.manager.promotion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.manager.promotion.datasource.ApplyPromotionDataSource;
import com.velbenor.cjmall.data.datastore.DataStore;

public final class ApplyPromotionDataSourceModule_ProvidePromotionDataSourceFactory implements Factory<ApplyPromotionDataSource> {
  private final ApplyPromotionDataSourceModule module;

  private final Provider<DataStore> dataStoreProvider;

  public ApplyPromotionDataSourceModule_ProvidePromotionDataSourceFactory(
      ApplyPromotionDataSourceModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ApplyPromotionDataSource get() {
    // The DataStore is requested from its provider on every call, and the module method runs again
    // each time.
    return providePromotionDataSource(module, dataStoreProvider.get());
  }

  public static ApplyPromotionDataSourceModule_ProvidePromotionDataSourceFactory create(
      ApplyPromotionDataSourceModule module, Provider<DataStore> dataStoreProvider) {
    return new ApplyPromotionDataSourceModule_ProvidePromotionDataSourceFactory(module, dataStoreProvider);
  }

  public static ApplyPromotionDataSource providePromotionDataSource(
      ApplyPromotionDataSourceModule instance, DataStore dataStore) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException and
    // nothing is handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionDataSource(dataStore));
  }
}
