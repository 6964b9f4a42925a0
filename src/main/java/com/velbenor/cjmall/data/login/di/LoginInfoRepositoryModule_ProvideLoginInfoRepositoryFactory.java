/*
 * Builds a LoginInfoRepository from a LoginInfoRemoteDataSource through LoginInfoRepositoryModule.
 * get resolves the data source from remoteProvider and calls the static
 * provideLoginInfoRepository. That method delegates to the module and passes the result through a
 * non-null check. Nothing is cached here, so repeated get calls rerun the provider and the module
 * method.
 */
package com.velbenor.cjmall.data.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.login.datasource.LoginInfoRemoteDataSource;
import com.velbenor.cjmall.domain.login.repository.LoginInfoRepository;

public final class LoginInfoRepositoryModule_ProvideLoginInfoRepositoryFactory implements Factory<LoginInfoRepository> {
  private final LoginInfoRepositoryModule module;

  private final Provider<LoginInfoRemoteDataSource> remoteProvider;

  public LoginInfoRepositoryModule_ProvideLoginInfoRepositoryFactory(
      LoginInfoRepositoryModule module, Provider<LoginInfoRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public LoginInfoRepository get() {
    return provideLoginInfoRepository(module, remoteProvider.get());
  }

  public static LoginInfoRepositoryModule_ProvideLoginInfoRepositoryFactory create(
      LoginInfoRepositoryModule module, Provider<LoginInfoRemoteDataSource> remoteProvider) {
    return new LoginInfoRepositoryModule_ProvideLoginInfoRepositoryFactory(module, remoteProvider);
  }

  public static LoginInfoRepository provideLoginInfoRepository(LoginInfoRepositoryModule instance,
      LoginInfoRemoteDataSource remote) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInfoRepository(remote));
  }
}
