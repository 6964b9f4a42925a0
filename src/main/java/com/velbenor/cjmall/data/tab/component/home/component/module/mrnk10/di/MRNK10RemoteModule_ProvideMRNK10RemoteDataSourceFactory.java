/*
 * Supplies the MRNK10RemoteDataSource binding by giving a DataStore from its Provider to
 * MRNK10RemoteModule.provideMRNK10RemoteDataSource. Nothing is resolved at construction: the
 * DataStore is fetched on each get. Both get and the static provide method pass through a non-null
 * check, so a module that yields null throws instead of returning it.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.datasource.MRNK10RemoteDataSource;

public final class MRNK10RemoteModule_ProvideMRNK10RemoteDataSourceFactory implements Factory<MRNK10RemoteDataSource> {
  private final MRNK10RemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MRNK10RemoteModule_ProvideMRNK10RemoteDataSourceFactory(MRNK10RemoteModule module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MRNK10RemoteDataSource get() {
    // Whether repeated calls share one data source is decided by the module method and the
    // DataStore provider, not by this class.
    return provideMRNK10RemoteDataSource(module, dataStoreProvider.get());
  }

  public static MRNK10RemoteModule_ProvideMRNK10RemoteDataSourceFactory create(
      MRNK10RemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MRNK10RemoteModule_ProvideMRNK10RemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MRNK10RemoteDataSource provideMRNK10RemoteDataSource(MRNK10RemoteModule instance,
      DataStore dataStore) {
    // A null from the module triggers a NullPointerException via checkNotNull.
    return (MRNK10RemoteDataSource) Preconditions.checkNotNull(instance.provideMRNK10RemoteDataSource(dataStore));
  }
}
