/*
 * Dagger factory for SaveZzimBrandRemoteDataSourceImpl. get pulls a DataStore from
 * dataStoreProvider and hands it to newInstance, which runs the constructor, so each get yields a
 * separate object.
 */
package com.velbenor.cjmall.data.brand.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class SaveZzimBrandRemoteDataSourceImpl_Factory implements Factory<SaveZzimBrandRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public SaveZzimBrandRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static SaveZzimBrandRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new SaveZzimBrandRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Static, so it can build an instance from a DataStore already in hand without any factory.
   */
  public static SaveZzimBrandRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new SaveZzimBrandRemoteDataSourceImpl(dataStore);
  }

  @Override
  public SaveZzimBrandRemoteDataSourceImpl get() {
    // The provider is asked for a DataStore on every call, not once.
    return newInstance(dataStoreProvider.get());
  }
}
