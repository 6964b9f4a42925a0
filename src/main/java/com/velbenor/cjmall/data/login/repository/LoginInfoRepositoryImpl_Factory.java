/*
 * Builds LoginInfoRepositoryImpl objects for Dagger: create stores a provider of the remote data
 * source, and get pulls one from it and passes it to newInstance.
 */
package com.velbenor.cjmall.data.login.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.login.datasource.LoginInfoRemoteDataSource;

public final class LoginInfoRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public LoginInfoRepositoryImpl_Factory(Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public LoginInfoRepositoryImpl get() {
    // The provider is read on every call, not at construction, and each call yields a new
    // repository.
    return newInstance((LoginInfoRemoteDataSource) remoteProvider.get());
  }

  public static LoginInfoRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new LoginInfoRepositoryImpl_Factory(remoteProvider);
  }

  public static LoginInfoRepositoryImpl newInstance(LoginInfoRemoteDataSource remote) {
    return new LoginInfoRepositoryImpl(remote);
  }
}
