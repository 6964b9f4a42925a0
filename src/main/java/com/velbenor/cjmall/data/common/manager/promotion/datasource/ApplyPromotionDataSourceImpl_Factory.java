/*
 * Constructs ApplyPromotionDataSourceImpl for Dagger by calling its constructor with a DataStore.
 * The provider is stored at creation and queried only inside get(), so the DataStore is resolved
 * when an instance is requested.
 */
package com.velbenor.cjmall.data.common.manager.promotion.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class ApplyPromotionDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public ApplyPromotionDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static ApplyPromotionDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new ApplyPromotionDataSourceImpl_Factory(dataStoreProvider);
  }

  public static ApplyPromotionDataSourceImpl newInstance(DataStore dataStore) {
    return new ApplyPromotionDataSourceImpl(dataStore);
  }

  @Override
  public ApplyPromotionDataSourceImpl get() {
    // Each call builds a new data source object.
    return newInstance((DataStore) dataStoreProvider.get());
  }
}
