/*
 * Creates LoginInfoRemoteDataSourceImpl by constructor injection. On every get it takes a
 * DataStore from dataStoreProvider and passes it to the constructor through newInstance. create
 * and the public constructor both just wrap the provider.
 */
package com.velbenor.cjmall.data.login.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class LoginInfoRemoteDataSourceImpl_Factory implements Factory<LoginInfoRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public LoginInfoRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LoginInfoRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static LoginInfoRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new LoginInfoRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static LoginInfoRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new LoginInfoRemoteDataSourceImpl(dataStore);
  }
}
