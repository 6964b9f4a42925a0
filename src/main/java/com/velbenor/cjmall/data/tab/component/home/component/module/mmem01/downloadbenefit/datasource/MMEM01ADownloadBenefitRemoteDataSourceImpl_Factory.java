/*
 * Builds an MMEM01ADownloadBenefitRemoteDataSourceImpl from a DataStore, on demand through get()
 * or directly through the static newInstance. The provider passed to create is consulted on every
 * get(), and newInstance calls the constructor, so each call returns a new data source object.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MMEM01ADownloadBenefitRemoteDataSourceImpl_Factory implements Factory<MMEM01ADownloadBenefitRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public MMEM01ADownloadBenefitRemoteDataSourceImpl_Factory(
      Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MMEM01ADownloadBenefitRemoteDataSourceImpl get() {
    // No null check is made on the DataStore. The provider's value goes to the constructor as is.
    return newInstance(dataStoreProvider.get());
  }

  public static MMEM01ADownloadBenefitRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new MMEM01ADownloadBenefitRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MMEM01ADownloadBenefitRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MMEM01ADownloadBenefitRemoteDataSourceImpl(dataStore);
  }
}
