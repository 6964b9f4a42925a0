/*
 * Provides LoginInfoUseCase objects by passing a LoginInfoRepository from the provider to
 * LoginInfoUseCaseModule and refusing a null result.
 */
package com.velbenor.cjmall.domain.login.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.login.repository.LoginInfoRepository;
import com.velbenor.cjmall.domain.login.usecase.LoginInfoUseCase;

public final class LoginInfoUseCaseModule_ProvideLoginInfoUseCaseFactory implements Factory<LoginInfoUseCase> {
  private final LoginInfoUseCaseModule module;

  private final Provider<LoginInfoRepository> repositoryProvider;

  public LoginInfoUseCaseModule_ProvideLoginInfoUseCaseFactory(LoginInfoUseCaseModule module,
      Provider<LoginInfoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is asked at call time, not at construction, and nothing is cached between calls.
   */
  @Override
  public LoginInfoUseCase get() {
    return provideLoginInfoUseCase(module, repositoryProvider.get());
  }

  /**
   * A static equivalent of the constructor with the same arguments.
   */
  public static LoginInfoUseCaseModule_ProvideLoginInfoUseCaseFactory create(
      LoginInfoUseCaseModule module, Provider<LoginInfoRepository> repositoryProvider) {
    return new LoginInfoUseCaseModule_ProvideLoginInfoUseCaseFactory(module, repositoryProvider);
  }

  public static LoginInfoUseCase provideLoginInfoUseCase(LoginInfoUseCaseModule module,
      LoginInfoRepository repository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a bad
    // binding fails here instead of later.
    return Preconditions.checkNotNullFromProvides(module.provideLoginInfoUseCase(repository));
  }
}
