package com.velbenor.cjmall.data.marketing.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.marketing.datasource.MarketingSaveAgreementRemoteDataSource;

/**
 * Delegates to the module's own provide method, so whatever that method does runs again on every
 * get.
 */
public final class MarketingSaveAgreementRemoteModule_ProvideMarketingSaveAgreementRemoteDataSourceFactory implements d_2 {
  private final MarketingSaveAgreementRemoteModule module;

  private final a_2 dataStoreProvider;

  public MarketingSaveAgreementRemoteModule_ProvideMarketingSaveAgreementRemoteDataSourceFactory(
      MarketingSaveAgreementRemoteModule module, a_2 dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MarketingSaveAgreementRemoteDataSource get() {
    // The DataStore is fetched fresh for each call; a wrong type throws ClassCastException before
    // the module is reached.
    return provideMarketingSaveAgreementRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static MarketingSaveAgreementRemoteModule_ProvideMarketingSaveAgreementRemoteDataSourceFactory create(
      MarketingSaveAgreementRemoteModule module, a_2 dataStoreProvider) {
    return new MarketingSaveAgreementRemoteModule_ProvideMarketingSaveAgreementRemoteDataSourceFactory(
        module, dataStoreProvider);
  }

  public static MarketingSaveAgreementRemoteDataSource provideMarketingSaveAgreementRemoteDataSource(
      MarketingSaveAgreementRemoteModule instance, DataStore dataStore) {
    // The module's result passes through c_2.d and is then cast. A result of another type throws
    // ClassCastException, and a null instance throws NullPointerException.
    return (MarketingSaveAgreementRemoteDataSource) c_2.d(instance.provideMarketingSaveAgreementRemoteDataSource(dataStore));
  }
}
