/*
 * Builds MRNK02AItemRemoveDataSourceImpl objects for Dagger: get() pulls a DataStore from the
 * stored provider and passes it to newInstance, which calls the constructor, so every get()
 * returns a new data source.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MRNK02AItemRemoveDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public MRNK02AItemRemoveDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MRNK02AItemRemoveDataSourceImpl get() {
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static MRNK02AItemRemoveDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new MRNK02AItemRemoveDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Static, so a caller that already holds a DataStore can build the data source directly without
   * a provider.
   */
  public static MRNK02AItemRemoveDataSourceImpl newInstance(DataStore dataStore) {
    return new MRNK02AItemRemoveDataSourceImpl(dataStore);
  }
}
