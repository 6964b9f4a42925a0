package com.velbenor.cjmall.data.editor.image.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Constructs the implementation directly from a DataStore. The module-based factory returns this
 * data source as its interface type instead.
 */
public final class MyCardMakeCropImageUploadRemoteDataSourceImpl_Factory implements d_2<MyCardMakeCropImageUploadRemoteDataSourceImpl> {
  private final a_2<DataStore> dataStoreProvider;

  public MyCardMakeCropImageUploadRemoteDataSourceImpl_Factory(
      a_2<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MyCardMakeCropImageUploadRemoteDataSourceImpl get() {
    // A fresh instance per call, built from whichever DataStore the provider gives at that moment.
    return newInstance(dataStoreProvider.get());
  }

  public static MyCardMakeCropImageUploadRemoteDataSourceImpl_Factory create(
      a_2<DataStore> dataStoreProvider) {
    return new MyCardMakeCropImageUploadRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MyCardMakeCropImageUploadRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new MyCardMakeCropImageUploadRemoteDataSourceImpl(dataStore);
  }
}
