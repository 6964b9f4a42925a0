/*
 * Supplies the MyCardMakeCropImageUploadRepository binding by handing a remote data source to
 * MyCardMakeCropImageUploadRepositoryModule. Together with the remote module factory it forms a
 * chain: a DataStore feeds the remote data source, which feeds this repository. The module
 * instance and the data source Provider are fixed at construction, while the data source itself is
 * fetched anew on each get().
 */
package com.velbenor.cjmall.data.editor.image.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.editor.image.datasource.MyCardMakeCropImageUploadRemoteDataSource;
import com.velbenor.cjmall.domain.editor.image.repository.MyCardMakeCropImageUploadRepository;

public final class MyCardMakeCropImageUploadRepositoryModule_ProvideMyCardMakeCropImageUploadRepositoryFactory implements Factory<MyCardMakeCropImageUploadRepository> {
  private final MyCardMakeCropImageUploadRepositoryModule module;

  private final Provider<MyCardMakeCropImageUploadRemoteDataSource> remoteProvider;

  public MyCardMakeCropImageUploadRepositoryModule_ProvideMyCardMakeCropImageUploadRepositoryFactory(
      MyCardMakeCropImageUploadRepositoryModule module,
      Provider<MyCardMakeCropImageUploadRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MyCardMakeCropImageUploadRepository get() {
    // Because the data source is pulled inside get(), a failure in building it, including the
    // upstream null check, surfaces only when the repository is requested.
    return provideMyCardMakeCropImageUploadRepository(module, remoteProvider.get());
  }

  public static MyCardMakeCropImageUploadRepositoryModule_ProvideMyCardMakeCropImageUploadRepositoryFactory create(
      MyCardMakeCropImageUploadRepositoryModule module,
      Provider<MyCardMakeCropImageUploadRemoteDataSource> remoteProvider) {
    return new MyCardMakeCropImageUploadRepositoryModule_ProvideMyCardMakeCropImageUploadRepositoryFactory(module, remoteProvider);
  }

  public static MyCardMakeCropImageUploadRepository provideMyCardMakeCropImageUploadRepository(
      MyCardMakeCropImageUploadRepositoryModule instance,
      MyCardMakeCropImageUploadRemoteDataSource remote) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyCardMakeCropImageUploadRepository(remote));
  }
}
