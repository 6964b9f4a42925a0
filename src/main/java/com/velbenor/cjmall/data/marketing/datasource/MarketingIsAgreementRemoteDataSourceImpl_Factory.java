package com.velbenor.cjmall.data.marketing.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Holds only the provider, so the DataStore is looked up again on every get.
 */
public final class MarketingIsAgreementRemoteDataSourceImpl_Factory implements d_2 {
  private final a_2 dataStoreProvider;

  public MarketingIsAgreementRemoteDataSourceImpl_Factory(a_2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MarketingIsAgreementRemoteDataSourceImpl get() {
    // Always returns a new instance; a provider result that is not a DataStore throws
    // ClassCastException here.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static MarketingIsAgreementRemoteDataSourceImpl_Factory create(
      a_2 dataStoreProvider) {
    return new MarketingIsAgreementRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MarketingIsAgreementRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MarketingIsAgreementRemoteDataSourceImpl(dataStore);
  }
}
