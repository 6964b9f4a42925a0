/*
 * Supplies the MRNK11RemoteDataSource binding by handing a DataStore, taken from its Provider, to
 * MRNK11RemoteModule.provideMRNK11RemoteDataSource. The module is held from construction, but the
 * DataStore is only requested when get runs. The static provide method adds a non-null check, so a
 * module that returns null throws at this point.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.datasource.MRNK11RemoteDataSource;

public final class MRNK11RemoteModule_ProvideMRNK11RemoteDataSourceFactory implements Factory<MRNK11RemoteDataSource> {
  private final MRNK11RemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MRNK11RemoteModule_ProvideMRNK11RemoteDataSourceFactory(MRNK11RemoteModule module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MRNK11RemoteDataSource get() {
    // Reuse of one data source across calls depends on the module method and the DataStore
    // provider, not on this class.
    return provideMRNK11RemoteDataSource(module, dataStoreProvider.get());
  }

  public static MRNK11RemoteModule_ProvideMRNK11RemoteDataSourceFactory create(
      MRNK11RemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MRNK11RemoteModule_ProvideMRNK11RemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MRNK11RemoteDataSource provideMRNK11RemoteDataSource(MRNK11RemoteModule instance,
      DataStore dataStore) {
    // checkNotNull raises a NullPointerException if the module result is null.
    return (MRNK11RemoteDataSource) Preconditions.checkNotNull(instance.provideMRNK11RemoteDataSource(dataStore));
  }
}
