/*
 * Exposes MyCardMakeCropImageUploadRemoteModule's provider method for the upload remote data
 * source as a Dagger Factory. A DataStore, taken from its Provider on each get(), is passed to the
 * module, which chooses the concrete MyCardMakeCropImageUploadRemoteDataSource; this factory sees
 * only the interface type. The static method wraps the module call in a null check, so a module
 * returning null fails here.
 */
package com.velbenor.cjmall.data.editor.image.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.editor.image.datasource.MyCardMakeCropImageUploadRemoteDataSource;

public final class MyCardMakeCropImageUploadRemoteModule_ProvideMyCardMakeCropImageUploadRemoteDataSourceFactory implements Factory<MyCardMakeCropImageUploadRemoteDataSource> {
  private final MyCardMakeCropImageUploadRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public MyCardMakeCropImageUploadRemoteModule_ProvideMyCardMakeCropImageUploadRemoteDataSourceFactory(
      MyCardMakeCropImageUploadRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MyCardMakeCropImageUploadRemoteDataSource get() {
    return provideMyCardMakeCropImageUploadRemoteDataSource(module, dataStoreProvider.get());
  }

  public static MyCardMakeCropImageUploadRemoteModule_ProvideMyCardMakeCropImageUploadRemoteDataSourceFactory create(
      MyCardMakeCropImageUploadRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MyCardMakeCropImageUploadRemoteModule_ProvideMyCardMakeCropImageUploadRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MyCardMakeCropImageUploadRemoteDataSource provideMyCardMakeCropImageUploadRemoteDataSource(
      MyCardMakeCropImageUploadRemoteModule instance, DataStore dataStore) {
    // Throws a NullPointerException when the module method returns null, rather than letting the
    // null reach the repository factory that consumes this data source.
    return Preconditions.checkNotNullFromProvides(instance.provideMyCardMakeCropImageUploadRemoteDataSource(dataStore));
  }
}
