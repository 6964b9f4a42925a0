/*
 * Supplies the MBRD05AChatListDataSource binding through MBRD05AChatListRemoteModule, using a
 * DataStore from the injected provider. The constructor and create only keep references. The work
 * happens in get(), which fetches the DataStore and routes it through the static provide method,
 * so the module's result is null-checked before it is returned.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.datasource.MBRD05AChatListDataSource;

/**
 * Dagger Generated Factory 클래스는 Dagger가 제공하는 객체를 생성하는 클래스입니다.
 */
public final class MBRD05AChatListRemoteModule_ProvideMBRD05AChatListRemoteDataSourceFactory implements Factory {
  private final MBRD05AChatListRemoteModule module;

  private final Provider dataStoreProvider;

  public MBRD05AChatListRemoteModule_ProvideMBRD05AChatListRemoteDataSourceFactory(
      MBRD05AChatListRemoteModule module, Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MBRD05AChatListDataSource get() {
    // The DataStore is fetched from the provider on every call, not once at construction, so the
    // provider decides whether it is shared.
    return provideMBRD05AChatListRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static MBRD05AChatListRemoteModule_ProvideMBRD05AChatListRemoteDataSourceFactory create(
      MBRD05AChatListRemoteModule module, Provider dataStoreProvider) {
    return new MBRD05AChatListRemoteModule_ProvideMBRD05AChatListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MBRD05AChatListDataSource provideMBRD05AChatListRemoteDataSource(
      MBRD05AChatListRemoteModule module, DataStore dataStore) {
    return (MBRD05AChatListDataSource) Preconditions.checkNotNullFromProvides(module.provideMBRD05AChatListRemoteDataSource(dataStore));
  }
}
