/*
 * Constructs PromotionInfoDataSourceImpl for Dagger, passing the DataStore resolved from the
 * stored provider to its constructor. newInstance lets a caller that already holds a DataStore
 * skip the provider.
 */
package com.velbenor.cjmall.data.common.manager.promotion.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PromotionInfoDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public PromotionInfoDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static PromotionInfoDataSourceImpl_Factory create(Provider dataStoreProvider) {
    return new PromotionInfoDataSourceImpl_Factory(dataStoreProvider);
  }

  public static PromotionInfoDataSourceImpl newInstance(DataStore dataStore) {
    return new PromotionInfoDataSourceImpl(dataStore);
  }

  @Override
  public PromotionInfoDataSourceImpl get() {
    // Resolves the DataStore again and builds a new instance on every call.
    return newInstance((DataStore) dataStoreProvider.get());
  }
}
