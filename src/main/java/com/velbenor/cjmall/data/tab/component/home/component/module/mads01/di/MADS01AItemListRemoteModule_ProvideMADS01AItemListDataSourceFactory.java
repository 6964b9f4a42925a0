/*
 * Bridges MADS01AItemListRemoteModule's data source provision to Dagger's Factory interface. get()
 * takes a DataStore from its provider and passes it, with the held module, to a static helper that
 * calls the module and rejects a null result.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mads01.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.datasource.MADS01AItemListRemoteDataSource;

public final class MADS01AItemListRemoteModule_ProvideMADS01AItemListDataSourceFactory implements Factory {
  /**
   * Owns the provision method; which MADS01AItemListRemoteDataSource implementation is returned is
   * decided there, not here.
   */
  private final MADS01AItemListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MADS01AItemListRemoteModule_ProvideMADS01AItemListDataSourceFactory(
      MADS01AItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MADS01AItemListRemoteDataSource get() {
    return provideMADS01AItemListDataSource(module, dataStoreProvider.get());
  }

  public static MADS01AItemListRemoteModule_ProvideMADS01AItemListDataSourceFactory create(
      MADS01AItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MADS01AItemListRemoteModule_ProvideMADS01AItemListDataSourceFactory(module, dataStoreProvider);
  }

  public static MADS01AItemListRemoteDataSource provideMADS01AItemListDataSource(
      MADS01AItemListRemoteModule instance, DataStore dataStore) {
    // Preconditions.checkNotNull throws when the module returns null, so a missing data source is
    // caught at creation time.
    return Preconditions.checkNotNull(instance.provideMADS01AItemListDataSource(dataStore));
  }
}
