/*
 * Supplies a PromotionInfoDataSource by calling PromotionInfoDataSourceModule with a DataStore.
 * Callers either use get(), which fetches the DataStore from its provider, or call the static
 * providePromotionDataSource directly with their own module and store. Both routes share the same
 * null check.
 */
package com.velbenor.cjmall.data.common.manager.promotion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.manager.promotion.datasource.PromotionInfoDataSource;
import com.velbenor.cjmall.data.datastore.DataStore;

public final class PromotionInfoDataSourceModule_ProvidePromotionDataSourceFactory implements Factory<PromotionInfoDataSource> {
  private final PromotionInfoDataSourceModule module;

  private final Provider<DataStore> dataStoreProvider;

  public PromotionInfoDataSourceModule_ProvidePromotionDataSourceFactory(
      PromotionInfoDataSourceModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PromotionInfoDataSource get() {
    // Each call fetches a DataStore and runs the module method again, so any reuse of the result
    // depends on how this factory is scoped.
    return providePromotionDataSource(module, dataStoreProvider.get());
  }

  public static PromotionInfoDataSourceModule_ProvidePromotionDataSourceFactory create(
      PromotionInfoDataSourceModule module, Provider<DataStore> dataStoreProvider) {
    return new PromotionInfoDataSourceModule_ProvidePromotionDataSourceFactory(module, dataStoreProvider);
  }

  public static PromotionInfoDataSource providePromotionDataSource(
      PromotionInfoDataSourceModule instance, DataStore dataStore) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionDataSource(dataStore));
  }
}
