/*
 * Supplies the TimeStampRemoteDataSource binding by handing a DataStore, taken from a provider on
 * each get, to the module's provide method. The static helper does the actual work for both get
 * and any caller already holding both arguments.
 */
package com.velbenor.cjmall.data.common.di;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.datasource.TimeStampRemoteDataSource;
import com.velbenor.cjmall.data.datastore.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeStampRemoteModule_ProvideTimeStampRemoteDataSourceFactory implements Factory<TimeStampRemoteDataSource> {
  private final TimeStampRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public TimeStampRemoteModule_ProvideTimeStampRemoteDataSourceFactory(TimeStampRemoteModule module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TimeStampRemoteDataSource get() {
    // Each call asks the provider again, so any reuse or caching depends on the provider given to
    // create, not on this factory.
    return provideTimeStampRemoteDataSource(module, dataStoreProvider.get());
  }

  public static TimeStampRemoteModule_ProvideTimeStampRemoteDataSourceFactory create(
      TimeStampRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new TimeStampRemoteModule_ProvideTimeStampRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static TimeStampRemoteDataSource provideTimeStampRemoteDataSource(
      TimeStampRemoteModule instance, DataStore dataStore) {
    // checkNotNull throws NullPointerException if the module returns null, so a null binding fails
    // at injection time rather than at first use.
    return Preconditions.checkNotNull(instance.provideTimeStampRemoteDataSource(dataStore));
  }
}
