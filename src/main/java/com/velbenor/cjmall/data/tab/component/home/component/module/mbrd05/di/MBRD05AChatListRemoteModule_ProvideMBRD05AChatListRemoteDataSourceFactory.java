package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.datasource.MBRD05AChatListDataSource;

/**
 * Dagger Generated Factory 클래스는 Dagger가 제공하는 객체를 생성하는 클래스입니다.
 */
public final class MBRD05AChatListRemoteModule_ProvideMBRD05AChatListRemoteDataSourceFactory implements d_2 {
  private final MBRD05AChatListRemoteModule module;

  private final a_2 dataStoreProvider;

  /**
   * Arguments are stored without checks, so a null module or provider fails only when get() runs.
   */
  public MBRD05AChatListRemoteModule_ProvideMBRD05AChatListRemoteDataSourceFactory(
      MBRD05AChatListRemoteModule module, a_2 dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MBRD05AChatListDataSource get() {
    // The declared type is the data source interface, so callers never see which implementation
    // the module returns.
    return provideMBRD05AChatListRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static MBRD05AChatListRemoteModule_ProvideMBRD05AChatListRemoteDataSourceFactory create(
      MBRD05AChatListRemoteModule module, a_2 dataStoreProvider) {
    return new MBRD05AChatListRemoteModule_ProvideMBRD05AChatListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MBRD05AChatListDataSource provideMBRD05AChatListRemoteDataSource(
      MBRD05AChatListRemoteModule module, DataStore dataStore) {
    // The module's result goes through c_2.d and is cast to the interface. A value that does not
    // match throws ClassCastException.
    return (MBRD05AChatListDataSource) c_2.d(module.provideMBRD05AChatListRemoteDataSource(dataStore));
  }
}
