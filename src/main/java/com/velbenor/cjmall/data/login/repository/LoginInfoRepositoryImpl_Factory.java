package com.velbenor.cjmall.data.login.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.login.datasource.LoginInfoRemoteDataSource;

/**
 * Stores the provider without a check, so a null provider fails only when get runs.
 */
public final class LoginInfoRepositoryImpl_Factory implements d_2 {
  private final a_2 remoteProvider;

  public LoginInfoRepositoryImpl_Factory(a_2 remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public LoginInfoRepositoryImpl get() {
    // Each call builds a new repository, and a provider result of another type throws
    // ClassCastException here.
    return newInstance((LoginInfoRemoteDataSource) remoteProvider.get());
  }

  public static LoginInfoRepositoryImpl_Factory create(
      a_2 remoteProvider) {
    return new LoginInfoRepositoryImpl_Factory(remoteProvider);
  }

  public static LoginInfoRepositoryImpl newInstance(LoginInfoRemoteDataSource remote) {
    return new LoginInfoRepositoryImpl(remote);
  }
}
