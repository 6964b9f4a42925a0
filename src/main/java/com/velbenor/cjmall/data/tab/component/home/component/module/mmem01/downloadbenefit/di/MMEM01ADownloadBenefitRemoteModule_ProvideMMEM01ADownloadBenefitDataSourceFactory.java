/*
 * Supplies the MMEM01ADownloadBenefitRemoteDataSource interface by calling a provide method on
 * MMEM01ADownloadBenefitRemoteModule, which decides the concrete object. The factory holds the
 * module and a DataStore provider. Each get() fetches a DataStore, then the static helper calls
 * the module with it and rejects a null result.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.datasource.MMEM01ADownloadBenefitRemoteDataSource;

public final class MMEM01ADownloadBenefitRemoteModule_ProvideMMEM01ADownloadBenefitDataSourceFactory implements Factory<MMEM01ADownloadBenefitRemoteDataSource> {
  private final MMEM01ADownloadBenefitRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MMEM01ADownloadBenefitRemoteModule_ProvideMMEM01ADownloadBenefitDataSourceFactory(
      MMEM01ADownloadBenefitRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MMEM01ADownloadBenefitRemoteDataSource get() {
    // A DataStore is pulled from the provider on each call. Reuse of the returned object, if any,
    // is decided by the module method.
    return provideMMEM01ADownloadBenefitDataSource(module, dataStoreProvider.get());
  }

  public static MMEM01ADownloadBenefitRemoteModule_ProvideMMEM01ADownloadBenefitDataSourceFactory create(
      MMEM01ADownloadBenefitRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MMEM01ADownloadBenefitRemoteModule_ProvideMMEM01ADownloadBenefitDataSourceFactory(module, dataStoreProvider);
  }

  public static MMEM01ADownloadBenefitRemoteDataSource provideMMEM01ADownloadBenefitDataSource(
      MMEM01ADownloadBenefitRemoteModule instance, DataStore dataStore) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideMMEM01ADownloadBenefitDataSource(dataStore));
  }
}
