/*
 * Builds MMEM01AUserBenefitRemoteDataSourceImpl objects from a DataStore. create wraps a DataStore
 * provider, and get() fetches from it and passes the result to newInstance, the one place that
 * calls the constructor.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MMEM01AUserBenefitRemoteDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public MMEM01AUserBenefitRemoteDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MMEM01AUserBenefitRemoteDataSourceImpl get() {
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static MMEM01AUserBenefitRemoteDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new MMEM01AUserBenefitRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Lets code that already holds a DataStore build the data source directly, without going through
   * a provider.
   */
  public static MMEM01AUserBenefitRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MMEM01AUserBenefitRemoteDataSourceImpl(dataStore);
  }
}
