/*
 * Builds the remote item-list data source on demand: get() fetches a DataStore from the provider
 * and routes it through the static helper to the module's provide method. The module instance is
 * fixed at construction and shared by all calls.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.datasource.MDPL04AItemListRemoteDataSource;

public final class MDPL04AItemListRemoteModule_ProvideMDPL04AItemListRemoteDataSourceFactory implements Factory {
  private final MDPL04AItemListRemoteModule module;

  private final Provider dataStoreProvider;

  public MDPL04AItemListRemoteModule_ProvideMDPL04AItemListRemoteDataSourceFactory(
      MDPL04AItemListRemoteModule module, Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MDPL04AItemListRemoteDataSource get() {
    // The DataStore cast fails with a ClassCastException if the raw provider yields another type.
    return provideMDPL04AItemListRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static MDPL04AItemListRemoteModule_ProvideMDPL04AItemListRemoteDataSourceFactory create(
      MDPL04AItemListRemoteModule module, Provider dataStoreProvider) {
    return new MDPL04AItemListRemoteModule_ProvideMDPL04AItemListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MDPL04AItemListRemoteDataSource provideMDPL04AItemListRemoteDataSource(
      MDPL04AItemListRemoteModule instance, DataStore dataStore) {
    // A null from the module is rejected with a NullPointerException, so no null is handed on as
    // this dependency.
    return (MDPL04AItemListRemoteDataSource) Preconditions.checkNotNull(instance.provideMDPL04AItemListRemoteDataSource(dataStore));
  }
}
