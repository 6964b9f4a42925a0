/*
 * Builds an MMEM01ACanDownloadBenefitRemoteDataSourceImpl from a DataStore, either on demand
 * through get() or directly through the static newInstance. create wraps a DataStore provider, and
 * each get() asks that provider for a DataStore and passes it to newInstance, which calls the
 * constructor, so each call returns a new data source object.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MMEM01ACanDownloadBenefitRemoteDataSourceImpl_Factory implements Factory<MMEM01ACanDownloadBenefitRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public MMEM01ACanDownloadBenefitRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MMEM01ACanDownloadBenefitRemoteDataSourceImpl get() {
    // The DataStore is fetched here, at call time and not at construction, so whatever the
    // provider hands out now is what the new object gets.
    return newInstance(dataStoreProvider.get());
  }

  public static MMEM01ACanDownloadBenefitRemoteDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
    return new MMEM01ACanDownloadBenefitRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MMEM01ACanDownloadBenefitRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MMEM01ACanDownloadBenefitRemoteDataSourceImpl(dataStore);
  }
}
