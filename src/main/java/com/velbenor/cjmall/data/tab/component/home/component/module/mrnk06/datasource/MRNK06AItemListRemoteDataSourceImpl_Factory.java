/*
 * Produces MRNK06AItemListRemoteDataSourceImpl objects from a DataStore. create stores the
 * DataStore provider. Each get resolves it and calls newInstance, which constructs a new data
 * source every time.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MRNK06AItemListRemoteDataSourceImpl_Factory implements Factory<MRNK06AItemListRemoteDataSourceImpl> {
  // Held as a provider, not as a DataStore, so the DataStore is resolved lazily and may differ
  // between calls if the provider is unscoped.
  private final Provider<DataStore> dataStoreProvider;

  public MRNK06AItemListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MRNK06AItemListRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MRNK06AItemListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new MRNK06AItemListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MRNK06AItemListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MRNK06AItemListRemoteDataSourceImpl(dataStore);
  }
}
