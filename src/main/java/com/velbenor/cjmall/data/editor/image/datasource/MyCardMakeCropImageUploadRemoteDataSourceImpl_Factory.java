/*
 * Builds MyCardMakeCropImageUploadRemoteDataSourceImpl objects from a DataStore supplied by a
 * Provider. Only construction lives here: get() fetches the DataStore and forwards it to
 * newInstance, which calls the constructor directly.
 */
package com.velbenor.cjmall.data.editor.image.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MyCardMakeCropImageUploadRemoteDataSourceImpl_Factory implements Factory<MyCardMakeCropImageUploadRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public MyCardMakeCropImageUploadRemoteDataSourceImpl_Factory(
      Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MyCardMakeCropImageUploadRemoteDataSourceImpl get() {
    // The DataStore is taken from the provider at each call, so whether instances share one
    // DataStore depends on that provider's binding scope.
    return newInstance(dataStoreProvider.get());
  }

  public static MyCardMakeCropImageUploadRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new MyCardMakeCropImageUploadRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MyCardMakeCropImageUploadRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MyCardMakeCropImageUploadRemoteDataSourceImpl(dataStore);
  }
}
