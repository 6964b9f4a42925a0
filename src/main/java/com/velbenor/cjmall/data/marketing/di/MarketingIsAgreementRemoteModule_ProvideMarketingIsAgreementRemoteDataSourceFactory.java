/*
 * Exposes the provide method of MarketingIsAgreementRemoteModule as a Dagger factory for the
 * remote data source interface. The factory holds the module instance and a DataStore provider. On
 * each call, get resolves a DataStore, and the static helper asks the module to build the data
 * source and rejects a null result.
 */
package com.velbenor.cjmall.data.marketing.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.marketing.datasource.MarketingIsAgreementRemoteDataSource;

public final class MarketingIsAgreementRemoteModule_ProvideMarketingIsAgreementRemoteDataSourceFactory implements Factory {
  /**
   * The same module object serves every get call.
   */
  private final MarketingIsAgreementRemoteModule module;

  private final Provider dataStoreProvider;

  public MarketingIsAgreementRemoteModule_ProvideMarketingIsAgreementRemoteDataSourceFactory(
      MarketingIsAgreementRemoteModule module, Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MarketingIsAgreementRemoteDataSource get() {
    return provideMarketingIsAgreementRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static MarketingIsAgreementRemoteModule_ProvideMarketingIsAgreementRemoteDataSourceFactory create(
      MarketingIsAgreementRemoteModule module, Provider dataStoreProvider) {
    return new MarketingIsAgreementRemoteModule_ProvideMarketingIsAgreementRemoteDataSourceFactory(
        module, dataStoreProvider);
  }

  public static MarketingIsAgreementRemoteDataSource provideMarketingIsAgreementRemoteDataSource(
      MarketingIsAgreementRemoteModule instance, DataStore dataStore) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null fails here rather than later where the data source is used.
    return (MarketingIsAgreementRemoteDataSource) Preconditions.checkNotNullFromProvides(instance.provideMarketingIsAgreementRemoteDataSource(dataStore));
  }
}
