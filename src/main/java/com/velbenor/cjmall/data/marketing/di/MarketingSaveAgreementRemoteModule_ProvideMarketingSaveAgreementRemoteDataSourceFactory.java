/*
 * Turns the provide method of MarketingSaveAgreementRemoteModule into a Dagger factory for the
 * save-agreement remote data source. create and the constructor only store the module and a
 * DataStore provider. Nothing is built until get, which fetches a DataStore and routes it through
 * the static helper.
 */
package com.velbenor.cjmall.data.marketing.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.marketing.datasource.MarketingSaveAgreementRemoteDataSource;

public final class MarketingSaveAgreementRemoteModule_ProvideMarketingSaveAgreementRemoteDataSourceFactory implements Factory {
  private final MarketingSaveAgreementRemoteModule module;

  private final Provider dataStoreProvider;

  public MarketingSaveAgreementRemoteModule_ProvideMarketingSaveAgreementRemoteDataSourceFactory(
      MarketingSaveAgreementRemoteModule module, Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MarketingSaveAgreementRemoteDataSource get() {
    // The DataStore is fetched before the module is called, so an exception from the provider
    // means the module method never runs.
    return provideMarketingSaveAgreementRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static MarketingSaveAgreementRemoteModule_ProvideMarketingSaveAgreementRemoteDataSourceFactory create(
      MarketingSaveAgreementRemoteModule module, Provider dataStoreProvider) {
    return new MarketingSaveAgreementRemoteModule_ProvideMarketingSaveAgreementRemoteDataSourceFactory(
        module, dataStoreProvider);
  }

  public static MarketingSaveAgreementRemoteDataSource provideMarketingSaveAgreementRemoteDataSource(
      MarketingSaveAgreementRemoteModule instance, DataStore dataStore) {
    // Throws NullPointerException if the module returns null, so callers of get never receive
    // null.
    return (MarketingSaveAgreementRemoteDataSource) Preconditions.checkNotNullFromProvides(instance.provideMarketingSaveAgreementRemoteDataSource(dataStore));
  }
}
