/*
 * Supplies MarketingSaveAgreementRemoteDataSourceImpl objects for Dagger: create keeps a DataStore
 * provider, and each get fetches a DataStore and passes it to newInstance, which calls the
 * constructor.
 */
package com.velbenor.cjmall.data.marketing.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MarketingSaveAgreementRemoteDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public MarketingSaveAgreementRemoteDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MarketingSaveAgreementRemoteDataSourceImpl get() {
    // Nothing is cached here, so each call builds a distinct data source.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static MarketingSaveAgreementRemoteDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new MarketingSaveAgreementRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Callable without a factory instance when a DataStore is already at hand.
   */
  public static MarketingSaveAgreementRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MarketingSaveAgreementRemoteDataSourceImpl(dataStore);
  }
}
