/*
 * Supplies a TimeStampRemoteDataSource through TimeStampRemoteModule, which builds it from a
 * DataStore. get() fetches the DataStore from its provider and forwards it, with the stored
 * module, to the static provideTimeStampRemoteDataSource. That static method calls the module and
 * rejects a null result.
 */
package com.velbenor.cjmall.data.common.timestamp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.timestamp.datasource.TimeStampRemoteDataSource;
import com.velbenor.cjmall.data.datastore.DataStore;

public final class TimeStampRemoteModule_ProvideTimeStampRemoteDataSourceFactory implements Factory<TimeStampRemoteDataSource> {
  private final TimeStampRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public TimeStampRemoteModule_ProvideTimeStampRemoteDataSourceFactory(
      TimeStampRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TimeStampRemoteDataSource get() {
    // Both the DataStore lookup and the module call repeat on every get().
    return provideTimeStampRemoteDataSource(module, dataStoreProvider.get());
  }

  public static TimeStampRemoteModule_ProvideTimeStampRemoteDataSourceFactory create(
      TimeStampRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new TimeStampRemoteModule_ProvideTimeStampRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static TimeStampRemoteDataSource provideTimeStampRemoteDataSource(
      TimeStampRemoteModule instance, DataStore dataStore) {
    // A null from the module raises a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeStampRemoteDataSource(dataStore));
  }
}
