/*
 * Supplies the TimeStampRepository binding by passing a TimeStampRemoteDataSource, drawn from a
 * provider on each get, to the module's provide method. Together with the remote data source
 * factory it forms a chain: the DataStore becomes a data source, which then becomes the
 * repository.
 */
package com.velbenor.cjmall.data.common.di;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.datasource.TimeStampRemoteDataSource;
import com.velbenor.cjmall.domain.common.repository.TimeStampRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeStampRepositoryModule_ProvideTimeStampRepositoryFactory implements Factory<TimeStampRepository> {
  private final TimeStampRepositoryModule module;

  private final Provider<TimeStampRemoteDataSource> remoteProvider;

  public TimeStampRepositoryModule_ProvideTimeStampRepositoryFactory(TimeStampRepositoryModule module,
      Provider<TimeStampRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public TimeStampRepository get() {
    // The remote provider is resolved before the module method runs, so an error while building
    // the data source surfaces from this call.
    return provideTimeStampRepository(module, remoteProvider.get());
  }

  public static TimeStampRepositoryModule_ProvideTimeStampRepositoryFactory create(
      TimeStampRepositoryModule module, Provider<TimeStampRemoteDataSource> remoteProvider) {
    return new TimeStampRepositoryModule_ProvideTimeStampRepositoryFactory(module, remoteProvider);
  }

  public static TimeStampRepository provideTimeStampRepository(TimeStampRepositoryModule instance,
      TimeStampRemoteDataSource remote) {
    // A null repository returned by the module raises NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideTimeStampRepository(remote));
  }
}
