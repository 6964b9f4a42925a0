/*
 * Supplies the remote data source implementation to Dagger by reading a DataStore from its
 * provider on each get() call and handing it to the constructor, so repeated get() calls build
 * separate instances.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MREC03ItemListRemoteDataSourceImpl_Factory implements Factory<MREC03ItemListRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public MREC03ItemListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MREC03ItemListRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MREC03ItemListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new MREC03ItemListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Static so callers already holding a DataStore can build the object without going through a
   * provider.
   */
  public static MREC03ItemListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MREC03ItemListRemoteDataSourceImpl(dataStore);
  }
}
