/*
 * Supplies MMEM01AUserBenefitRemoteDataSource through a module method rather than a constructor.
 * get() takes a DataStore from the provider and passes it, with the stored module instance, to the
 * static provide method. That method delegates to the module and rejects a null result before
 * returning it.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.datasource.MMEM01AUserBenefitRemoteDataSource;

public final class MMEM01AUserBenefitRemoteModule_ProvideMMEM01AUserBenefitRemoteDataSourceFactory implements Factory {
  /**
   * The module instance whose provide method decides which data source implementation is returned.
   */
  private final MMEM01AUserBenefitRemoteModule module;

  private final Provider dataStoreProvider;

  public MMEM01AUserBenefitRemoteModule_ProvideMMEM01AUserBenefitRemoteDataSourceFactory(
      MMEM01AUserBenefitRemoteModule module, Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MMEM01AUserBenefitRemoteDataSource get() {
    return provideMMEM01AUserBenefitRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static MMEM01AUserBenefitRemoteModule_ProvideMMEM01AUserBenefitRemoteDataSourceFactory create(
      MMEM01AUserBenefitRemoteModule module, Provider dataStoreProvider) {
    return new MMEM01AUserBenefitRemoteModule_ProvideMMEM01AUserBenefitRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MMEM01AUserBenefitRemoteDataSource provideMMEM01AUserBenefitRemoteDataSource(
      MMEM01AUserBenefitRemoteModule instance, DataStore dataStore) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null data source.
    return (MMEM01AUserBenefitRemoteDataSource) Preconditions.checkNotNullFromProvides(instance.provideMMEM01AUserBenefitRemoteDataSource(dataStore));
  }
}
