/*
 * Supplies a LoginInfoRemoteDataSource through LoginInfoRemoteModule, and its output is what the
 * LoginInfoRepositoryModule factory consumes. get draws a DataStore from its provider. The static
 * provide method then calls the module and rejects a null result with a NullPointerException.
 */
package com.velbenor.cjmall.data.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.login.datasource.LoginInfoRemoteDataSource;

public final class LoginInfoRemoteModule_ProvideLoginInfoRemoteDataSourceFactory implements Factory<LoginInfoRemoteDataSource> {
  private final LoginInfoRemoteModule module;

  /**
   * This provider is read only inside get, so constructing the factory does not create a
   * DataStore.
   */
  private final Provider<DataStore> dataStoreProvider;

  public LoginInfoRemoteModule_ProvideLoginInfoRemoteDataSourceFactory(LoginInfoRemoteModule module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LoginInfoRemoteDataSource get() {
    return provideLoginInfoRemoteDataSource(module, dataStoreProvider.get());
  }

  public static LoginInfoRemoteModule_ProvideLoginInfoRemoteDataSourceFactory create(
      LoginInfoRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new LoginInfoRemoteModule_ProvideLoginInfoRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static LoginInfoRemoteDataSource provideLoginInfoRemoteDataSource(
      LoginInfoRemoteModule instance, DataStore dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInfoRemoteDataSource(dataStore));
  }
}
