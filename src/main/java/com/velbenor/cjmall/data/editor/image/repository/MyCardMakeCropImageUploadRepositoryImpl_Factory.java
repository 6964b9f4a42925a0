package com.velbenor.cjmall.data.editor.image.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.editor.image.datasource.MyCardMakeCropImageUploadRemoteDataSource;

/**
 * Builds the concrete repository from a remote data source typed as its interface, so any
 * implementation of that interface fits.
 */
public final class MyCardMakeCropImageUploadRepositoryImpl_Factory implements d_2<MyCardMakeCropImageUploadRepositoryImpl> {
  private final a_2<MyCardMakeCropImageUploadRemoteDataSource> remoteProvider;

  public MyCardMakeCropImageUploadRepositoryImpl_Factory(
      a_2<MyCardMakeCropImageUploadRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MyCardMakeCropImageUploadRepositoryImpl get() {
    // Each call constructs a new repository and asks the provider again for the remote source.
    return newInstance(remoteProvider.get());
  }

  public static MyCardMakeCropImageUploadRepositoryImpl_Factory create(
      a_2<MyCardMakeCropImageUploadRemoteDataSource> remoteProvider) {
    return new MyCardMakeCropImageUploadRepositoryImpl_Factory(remoteProvider);
  }

  public static MyCardMakeCropImageUploadRepositoryImpl newInstance(
      MyCardMakeCropImageUploadRemoteDataSource remote) {
    return new MyCardMakeCropImageUploadRepositoryImpl(remote);
  }
}
