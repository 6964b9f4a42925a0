/*
 * Builds MREC06RemoteDataSourceImpl objects for Dagger: get() pulls a DataStore from the stored
 * provider and passes it to newInstance, which calls the constructor, so every get() returns a new
 * instance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MREC06RemoteDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public MREC06RemoteDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MREC06RemoteDataSourceImpl get() {
    // The raw Provider yields Object, so this cast throws ClassCastException if the provider
    // supplies anything but a DataStore.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static MREC06RemoteDataSourceImpl_Factory create(Provider dataStoreProvider) {
    return new MREC06RemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MREC06RemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MREC06RemoteDataSourceImpl(dataStore);
  }
}
