/*
 * Builds BroadcastScheduleRepositoryImpl instances for Dagger by calling the constructor directly,
 * with no module involved. get() obtains a BroadcastScheduleRemoteDataSource from remoteProvider
 * and passes it to newInstance.
 */
package com.velbenor.cjmall.data.broadcastschedule.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.broadcastschedule.datasource.BroadcastScheduleRemoteDataSource;

public final class BroadcastScheduleRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  public BroadcastScheduleRepositoryImpl_Factory(
      Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  public static BroadcastScheduleRepositoryImpl_Factory create(
      Provider remoteProvider) {
    return new BroadcastScheduleRepositoryImpl_Factory(remoteProvider);
  }

  public static BroadcastScheduleRepositoryImpl newInstance(
      BroadcastScheduleRemoteDataSource remote) {
    return new BroadcastScheduleRepositoryImpl(remote);
  }

  @Override
  public BroadcastScheduleRepositoryImpl get() {
    // Each call runs the constructor again, so this factory returns a distinct object from every
    // get().
    return newInstance((BroadcastScheduleRemoteDataSource) remoteProvider.get());
  }
}
