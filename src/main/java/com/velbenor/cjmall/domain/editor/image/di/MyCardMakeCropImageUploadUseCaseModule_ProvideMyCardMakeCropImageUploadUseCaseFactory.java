/*
 * Creates MyCardMakeCropImageUploadUseCase instances. get() draws a
 * MyCardMakeCropImageUploadRepository from the stored provider and forwards it, with the stored
 * module, to the static provide method. That method calls the module and checks the result for
 * null. The two final fields are set once in the constructor and read on every get().
 */
package com.velbenor.cjmall.domain.editor.image.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.editor.image.repository.MyCardMakeCropImageUploadRepository;
import com.velbenor.cjmall.domain.editor.image.usecase.MyCardMakeCropImageUploadUseCase;

public final class MyCardMakeCropImageUploadUseCaseModule_ProvideMyCardMakeCropImageUploadUseCaseFactory implements Factory<MyCardMakeCropImageUploadUseCase> {
  private final MyCardMakeCropImageUploadUseCaseModule module;

  /**
   * Held as a Provider rather than a repository, so the repository is looked up on each get() call
   * and not when the factory is built.
   */
  private final Provider<MyCardMakeCropImageUploadRepository> repositoryProvider;

  public MyCardMakeCropImageUploadUseCaseModule_ProvideMyCardMakeCropImageUploadUseCaseFactory(
      MyCardMakeCropImageUploadUseCaseModule module,
      Provider<MyCardMakeCropImageUploadRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyCardMakeCropImageUploadUseCase get() {
    return provideMyCardMakeCropImageUploadUseCase(module, repositoryProvider.get());
  }

  public static MyCardMakeCropImageUploadUseCaseModule_ProvideMyCardMakeCropImageUploadUseCaseFactory create(
      MyCardMakeCropImageUploadUseCaseModule module,
      Provider<MyCardMakeCropImageUploadRepository> repositoryProvider) {
    return new MyCardMakeCropImageUploadUseCaseModule_ProvideMyCardMakeCropImageUploadUseCaseFactory(module, repositoryProvider);
  }

  public static MyCardMakeCropImageUploadUseCase provideMyCardMakeCropImageUploadUseCase(
      MyCardMakeCropImageUploadUseCaseModule module,
      MyCardMakeCropImageUploadRepository repository) {
    // Construction is left to the module, and a null return is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMyCardMakeCropImageUploadUseCase(repository));
  }
}
