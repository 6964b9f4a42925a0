/*
 * Adapts the provideMRNK05RemoteDataSource method of an MRNK05RemoteModule to a Factory. get
 * fetches a DataStore from its provider and routes it, with the held module, through the static
 * provideMRNK05RemoteDataSource helper. The module method, not this class, decides which
 * MRNK05RemoteDataSource implementation comes back and whether it is new.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.datasource.MRNK05RemoteDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MRNK05RemoteModule_ProvideMRNK05RemoteDataSourceFactory implements Factory<MRNK05RemoteDataSource> {
  // The module's method is invoked on every get, and a null module would make get throw.
  private final MRNK05RemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MRNK05RemoteModule_ProvideMRNK05RemoteDataSourceFactory(MRNK05RemoteModule module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MRNK05RemoteDataSource get() {
    return provideMRNK05RemoteDataSource(module, dataStoreProvider.get());
  }

  public static MRNK05RemoteModule_ProvideMRNK05RemoteDataSourceFactory create(
      MRNK05RemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MRNK05RemoteModule_ProvideMRNK05RemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MRNK05RemoteDataSource provideMRNK05RemoteDataSource(MRNK05RemoteModule instance,
      DataStore dataStore) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null.
    return Preconditions.checkNotNullFromProvides(instance.provideMRNK05RemoteDataSource(dataStore));
  }
}
