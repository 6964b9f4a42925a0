/*
 * Adapts a MVOD06ACurationListRemoteModule provision method to Dagger's Factory interface. get()
 * resolves a DataStore from its provider and hands it, together with the held module, to the
 * static helper that calls the module. The helper also lets callers run the same provision without
 * building a factory.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.datasource.MVOD06ACurationListDataSource;

public final class MVOD06ACurationListRemoteModule_ProvideMVOD06ACurationListDataSourceFactory implements Factory {
  /**
   * The module whose provideMVOD06ACurationListDataSource method chooses the implementation; this
   * class only forwards to it.
   */
  private final MVOD06ACurationListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MVOD06ACurationListRemoteModule_ProvideMVOD06ACurationListDataSourceFactory(
      MVOD06ACurationListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MVOD06ACurationListDataSource get() {
    return provideMVOD06ACurationListDataSource(module, dataStoreProvider.get());
  }

  public static MVOD06ACurationListRemoteModule_ProvideMVOD06ACurationListDataSourceFactory create(
      MVOD06ACurationListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MVOD06ACurationListRemoteModule_ProvideMVOD06ACurationListDataSourceFactory(module, dataStoreProvider);
  }

  public static MVOD06ACurationListDataSource provideMVOD06ACurationListDataSource(
      MVOD06ACurationListRemoteModule instance, DataStore dataStore) {
    // Preconditions.checkNotNull throws if the module returns null, so a null data source never
    // reaches code that depends on it.
    return Preconditions.checkNotNull(instance.provideMVOD06ACurationListDataSource(dataStore));
  }
}
