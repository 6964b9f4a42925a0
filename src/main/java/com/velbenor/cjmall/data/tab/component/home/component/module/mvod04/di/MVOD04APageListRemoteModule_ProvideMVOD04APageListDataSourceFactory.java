/*
 * Wraps MVOD04APageListRemoteModule's provideMVOD04APageListDataSource as a Dagger Factory of the
 * MVOD04APageListDataSource interface. Each get() fetches a DataStore from the provider and calls
 * the static provide method with the module kept from construction. That method delegates to the
 * module and stops a null result from passing through.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.datasource.MVOD04APageListDataSource;

public final class MVOD04APageListRemoteModule_ProvideMVOD04APageListDataSourceFactory implements Factory<MVOD04APageListDataSource> {
  /**
   * Held for the factory's lifetime, so every get() calls the same module object.
   */
  private final MVOD04APageListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MVOD04APageListRemoteModule_ProvideMVOD04APageListDataSourceFactory(
      MVOD04APageListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MVOD04APageListDataSource get() {
    return provideMVOD04APageListDataSource(module, dataStoreProvider.get());
  }

  public static MVOD04APageListRemoteModule_ProvideMVOD04APageListDataSourceFactory create(
      MVOD04APageListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MVOD04APageListRemoteModule_ProvideMVOD04APageListDataSourceFactory(module, dataStoreProvider);
  }

  public static MVOD04APageListDataSource provideMVOD04APageListDataSource(
      MVOD04APageListRemoteModule instance, DataStore dataStore) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideMVOD04APageListDataSource(dataStore));
  }
}
