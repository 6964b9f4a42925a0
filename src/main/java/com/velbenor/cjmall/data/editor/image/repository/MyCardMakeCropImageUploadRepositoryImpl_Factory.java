/*
 * Constructs MyCardMakeCropImageUploadRepositoryImpl directly from a
 * MyCardMakeCropImageUploadRemoteDataSource, without going through a module. get() resolves the
 * data source from its Provider and forwards it to newInstance, which can also be called without a
 * Provider when the data source is already at hand.
 */
package com.velbenor.cjmall.data.editor.image.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.editor.image.datasource.MyCardMakeCropImageUploadRemoteDataSource;

public final class MyCardMakeCropImageUploadRepositoryImpl_Factory implements Factory<MyCardMakeCropImageUploadRepositoryImpl> {
  private final Provider<MyCardMakeCropImageUploadRemoteDataSource> remoteProvider;

  public MyCardMakeCropImageUploadRepositoryImpl_Factory(
      Provider<MyCardMakeCropImageUploadRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MyCardMakeCropImageUploadRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static MyCardMakeCropImageUploadRepositoryImpl_Factory create(
      Provider<MyCardMakeCropImageUploadRemoteDataSource> remoteProvider) {
    return new MyCardMakeCropImageUploadRepositoryImpl_Factory(remoteProvider);
  }

  public static MyCardMakeCropImageUploadRepositoryImpl newInstance(
      MyCardMakeCropImageUploadRemoteDataSource remote) {
    // Each call creates a separate repository, and several of them may share one data source if
    // its provider returns a shared object.
    return new MyCardMakeCropImageUploadRepositoryImpl(remote);
  }
}
