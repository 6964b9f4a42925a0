/*
 * Builds the MBRD02AMobileLiveRemoteDataSource for Dagger. The constructor and create only store
 * the module and the DataStore provider. Each get() pulls a DataStore from the provider and hands
 * it to the static provide method, which delegates to the module and null-checks the result. The
 * static method can also be called directly when a DataStore is already at hand.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.datasource.MBRD02AMobileLiveRemoteDataSource;

/**
 * Dagger Generated Factory 클래스는 Dagger가 제공하는 객체를 생성하는 클래스입니다.
 */
public final class MBRD02AMobileLiveRemoteModule_ProvideMBRD02AMobileLiveRemoteDataSourceFactory implements Factory {
  private final MBRD02AMobileLiveRemoteModule module;

  private final Provider dataStoreProvider;

  public MBRD02AMobileLiveRemoteModule_ProvideMBRD02AMobileLiveRemoteDataSourceFactory(
      MBRD02AMobileLiveRemoteModule module, Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MBRD02AMobileLiveRemoteDataSource get() {
    // The raw Provider is cast at call time, so a binding of the wrong type fails here with
    // ClassCastException.
    return provideMBRD02AMobileLiveRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static MBRD02AMobileLiveRemoteModule_ProvideMBRD02AMobileLiveRemoteDataSourceFactory create(
      MBRD02AMobileLiveRemoteModule module, Provider dataStoreProvider) {
    return new MBRD02AMobileLiveRemoteModule_ProvideMBRD02AMobileLiveRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MBRD02AMobileLiveRemoteDataSource provideMBRD02AMobileLiveRemoteDataSource(
      MBRD02AMobileLiveRemoteModule module, DataStore dataStore) {
    return (MBRD02AMobileLiveRemoteDataSource) Preconditions.checkNotNullFromProvides(module.provideMBRD02AMobileLiveRemoteDataSource(dataStore));
  }
}
