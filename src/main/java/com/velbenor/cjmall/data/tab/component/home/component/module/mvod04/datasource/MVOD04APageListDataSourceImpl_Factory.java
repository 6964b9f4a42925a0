/*
 * Supplies MVOD04APageListDataSourceImpl to Dagger by reading a DataStore from the provider on
 * each get() and passing it to the constructor through newInstance. No instance is kept between
 * calls.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MVOD04APageListDataSourceImpl_Factory implements Factory<MVOD04APageListDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public MVOD04APageListDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MVOD04APageListDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MVOD04APageListDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new MVOD04APageListDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Usable on its own when a DataStore is already at hand, bypassing the provider.
   */
  public static MVOD04APageListDataSourceImpl newInstance(DataStore dataStore) {
    return new MVOD04APageListDataSourceImpl(dataStore);
  }
}
