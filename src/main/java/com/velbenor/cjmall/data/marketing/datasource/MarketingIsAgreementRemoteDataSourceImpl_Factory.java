/*
 * Supplies MarketingIsAgreementRemoteDataSourceImpl objects for Dagger by pairing a DataStore
 * provider with the constructor: create stores the provider, get fetches a DataStore, and
 * newInstance builds the data source around it.
 */
package com.velbenor.cjmall.data.marketing.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MarketingIsAgreementRemoteDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public MarketingIsAgreementRemoteDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MarketingIsAgreementRemoteDataSourceImpl get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if the provider
    // yields anything other than a DataStore.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static MarketingIsAgreementRemoteDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new MarketingIsAgreementRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MarketingIsAgreementRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MarketingIsAgreementRemoteDataSourceImpl(dataStore);
  }
}
