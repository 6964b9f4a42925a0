package com.velbenor.cjmall.data.marketing.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Holds only the provider, so the DataStore is looked up again on every get.
 */
public final class MarketingSaveAgreementRemoteDataSourceImpl_Factory implements d_2 {
  private final a_2 dataStoreProvider;

  public MarketingSaveAgreementRemoteDataSourceImpl_Factory(a_2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MarketingSaveAgreementRemoteDataSourceImpl get() {
    // Always returns a new instance; a provider result that is not a DataStore throws
    // ClassCastException here.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static MarketingSaveAgreementRemoteDataSourceImpl_Factory create(
      a_2 dataStoreProvider) {
    return new MarketingSaveAgreementRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MarketingSaveAgreementRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MarketingSaveAgreementRemoteDataSourceImpl(dataStore);
  }
}
