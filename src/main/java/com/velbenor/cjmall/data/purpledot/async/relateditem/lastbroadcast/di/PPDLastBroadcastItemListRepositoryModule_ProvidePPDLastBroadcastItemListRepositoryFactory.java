/*
 * Provides the PPDLastBroadcastItemListRepository binding by calling
 * providePPDLastBroadcastItemListRepository on the stored module. The remote data source it needs
 * comes from a provider resolved inside get, so the data source binding is asked for only when a
 * repository is requested. The static helper wraps the module call in a null check.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.datasource.PPDLastBroadcastItemListRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.repository.PPDLastBroadcastItemListRepository;

public final class PPDLastBroadcastItemListRepositoryModule_ProvidePPDLastBroadcastItemListRepositoryFactory implements Factory<PPDLastBroadcastItemListRepository> {
  /**
   * The module whose provider method builds the repository; it is stored once and reused on every
   * get call.
   */
  private final PPDLastBroadcastItemListRepositoryModule module;

  private final Provider<PPDLastBroadcastItemListRemoteDataSource> remoteProvider;

  public PPDLastBroadcastItemListRepositoryModule_ProvidePPDLastBroadcastItemListRepositoryFactory(
      PPDLastBroadcastItemListRepositoryModule module,
      Provider<PPDLastBroadcastItemListRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDLastBroadcastItemListRepository get() {
    // The remote provider is resolved before the module method runs, so any failure in building
    // the data source surfaces here.
    return providePPDLastBroadcastItemListRepository(module, remoteProvider.get());
  }

  public static PPDLastBroadcastItemListRepositoryModule_ProvidePPDLastBroadcastItemListRepositoryFactory create(
      PPDLastBroadcastItemListRepositoryModule module,
      Provider<PPDLastBroadcastItemListRemoteDataSource> remoteProvider) {
    return new PPDLastBroadcastItemListRepositoryModule_ProvidePPDLastBroadcastItemListRepositoryFactory(module, remoteProvider);
  }

  public static PPDLastBroadcastItemListRepository providePPDLastBroadcastItemListRepository(
      PPDLastBroadcastItemListRepositoryModule instance,
      PPDLastBroadcastItemListRemoteDataSource remote) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePPDLastBroadcastItemListRepository(remote));
  }
}
