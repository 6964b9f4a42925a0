/*
 * Supplies the TimeStampRepository that Dagger injects by passing a TimeStampRemoteDataSource to
 * TimeStampRepositoryModule. It sits one step above the remote data source binding. get() pulls
 * the remote source from remoteProvider and calls the static method, which runs the module and
 * null-checks its result.
 */
package com.velbenor.cjmall.data.common.timestamp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.timestamp.datasource.TimeStampRemoteDataSource;
import com.velbenor.cjmall.domain.common.repository.TimeStampRepository;

public final class TimeStampRepositoryModule_ProvideTimeStampRepositoryFactory implements Factory<TimeStampRepository> {
  private final TimeStampRepositoryModule module;

  /**
   * Source of the TimeStampRemoteDataSource that the module wraps into the repository, and is
   * queried on each get().
   */
  private final Provider<TimeStampRemoteDataSource> remoteProvider;

  public TimeStampRepositoryModule_ProvideTimeStampRepositoryFactory(
      TimeStampRepositoryModule module,
      Provider<TimeStampRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public TimeStampRepository get() {
    return provideTimeStampRepository(module, remoteProvider.get());
  }

  public static TimeStampRepositoryModule_ProvideTimeStampRepositoryFactory create(
      TimeStampRepositoryModule module,
      Provider<TimeStampRemoteDataSource> remoteProvider) {
    return new TimeStampRepositoryModule_ProvideTimeStampRepositoryFactory(module, remoteProvider);
  }

  public static TimeStampRepository provideTimeStampRepository(
      TimeStampRepositoryModule instance, TimeStampRemoteDataSource remote) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeStampRepository(remote));
  }
}
