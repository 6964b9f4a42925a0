/*
 * Exposes the provideMRNK06AItemListRemoteDataSource method of an MRNK06AItemListRemoteModule as a
 * Factory of the MRNK06AItemListRemoteDataSource interface. Each get resolves a DataStore from the
 * provider and passes it with the held module into the static helper. The helper calls the module
 * and null-checks the result. The module method decides which concrete object is returned and
 * whether it is reused.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.datasource.MRNK06AItemListRemoteDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MRNK06AItemListRemoteModule_ProvideMRNK06AItemListRemoteDataSourceFactory implements Factory<MRNK06AItemListRemoteDataSource> {
  private final MRNK06AItemListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MRNK06AItemListRemoteModule_ProvideMRNK06AItemListRemoteDataSourceFactory(
      MRNK06AItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MRNK06AItemListRemoteDataSource get() {
    return provideMRNK06AItemListRemoteDataSource(module, dataStoreProvider.get());
  }

  public static MRNK06AItemListRemoteModule_ProvideMRNK06AItemListRemoteDataSourceFactory create(
      MRNK06AItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MRNK06AItemListRemoteModule_ProvideMRNK06AItemListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MRNK06AItemListRemoteDataSource provideMRNK06AItemListRemoteDataSource(
      MRNK06AItemListRemoteModule instance, DataStore dataStore) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers can rely on getting a non-null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideMRNK06AItemListRemoteDataSource(dataStore));
  }
}
