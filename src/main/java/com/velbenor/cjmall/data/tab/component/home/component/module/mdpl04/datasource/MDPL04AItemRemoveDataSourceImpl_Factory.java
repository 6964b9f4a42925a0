/*
 * Creates the item-remove data source through its constructor, feeding it a DataStore drawn from
 * the injected provider on each get().
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MDPL04AItemRemoveDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public MDPL04AItemRemoveDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MDPL04AItemRemoveDataSourceImpl get() {
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static MDPL04AItemRemoveDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new MDPL04AItemRemoveDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Used by get() and usable directly with an existing DataStore; every call builds a new
   * instance.
   */
  public static MDPL04AItemRemoveDataSourceImpl newInstance(DataStore dataStore) {
    return new MDPL04AItemRemoveDataSourceImpl(dataStore);
  }
}
