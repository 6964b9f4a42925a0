/*
 * Supplies the MMEM01ACanDownloadBenefitRemoteDataSource interface by delegating to a provide
 * method on MMEM01ACanDownloadBenefitRemoteModule, which chooses the concrete object. The factory
 * keeps the module instance and a DataStore provider. On each get() it pulls a DataStore and hands
 * both to the static helper, which calls the module and rejects a null result.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.datasource.MMEM01ACanDownloadBenefitRemoteDataSource;

public final class MMEM01ACanDownloadBenefitRemoteModule_ProvideMMEM01ACanDownloadBenefitDataSourceFactory implements Factory<MMEM01ACanDownloadBenefitRemoteDataSource> {
  private final MMEM01ACanDownloadBenefitRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MMEM01ACanDownloadBenefitRemoteModule_ProvideMMEM01ACanDownloadBenefitDataSourceFactory(
      MMEM01ACanDownloadBenefitRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MMEM01ACanDownloadBenefitRemoteDataSource get() {
    // A DataStore is requested on every get(). Whether the result is shared or new depends on the
    // module method, not on this factory.
    return provideMMEM01ACanDownloadBenefitDataSource(module, dataStoreProvider.get());
  }

  public static MMEM01ACanDownloadBenefitRemoteModule_ProvideMMEM01ACanDownloadBenefitDataSourceFactory create(
      MMEM01ACanDownloadBenefitRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MMEM01ACanDownloadBenefitRemoteModule_ProvideMMEM01ACanDownloadBenefitDataSourceFactory(module, dataStoreProvider);
  }

  public static MMEM01ACanDownloadBenefitRemoteDataSource provideMMEM01ACanDownloadBenefitDataSource(
      MMEM01ACanDownloadBenefitRemoteModule instance, DataStore dataStore) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A missing data source therefore fails here, at provision, instead of later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideMMEM01ACanDownloadBenefitDataSource(dataStore));
  }
}
