/*
 * Supplies a ZzimBrandListUseCase by passing a ZzimBrandListRepository to
 * ZzimBrandListUseCaseModule. get pulls the repository from repositoryProvider on every call and
 * forwards it with the stored module to provideZzimBrandListUseCase. That static method calls the
 * module method and checks the result, so a null use case becomes an exception rather than a
 * returned value.
 */
package com.velbenor.cjmall.domain.brand.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.brand.repository.ZzimBrandListRepository;
import com.velbenor.cjmall.domain.brand.usecase.ZzimBrandListUseCase;

public final class ZzimBrandListUseCaseModule_ProvideZzimBrandListUseCaseFactory implements Factory<ZzimBrandListUseCase> {
  private final ZzimBrandListUseCaseModule module;

  /**
   * Queried on each get; sharing of repositories depends on how this provider is scoped.
   */
  private final Provider<ZzimBrandListRepository> repositoryProvider;

  public ZzimBrandListUseCaseModule_ProvideZzimBrandListUseCaseFactory(
      ZzimBrandListUseCaseModule module,
      Provider<ZzimBrandListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ZzimBrandListUseCase get() {
    return provideZzimBrandListUseCase(module, repositoryProvider.get());
  }

  public static ZzimBrandListUseCaseModule_ProvideZzimBrandListUseCaseFactory create(
      ZzimBrandListUseCaseModule module,
      Provider<ZzimBrandListRepository> repositoryProvider) {
    return new ZzimBrandListUseCaseModule_ProvideZzimBrandListUseCaseFactory(module, repositoryProvider);
  }

  public static ZzimBrandListUseCase provideZzimBrandListUseCase(
      ZzimBrandListUseCaseModule instance, ZzimBrandListRepository repository) {
    // A null return from the module's method raises NullPointerException here.
    return Preconditions.checkNotNull(instance.provideZzimBrandListUseCase(repository));
  }
}
