/*
 * Supplies a BroadcastOtherItemListRepository to Dagger, built by a
 * BroadcastOtherItemListRepositoryModule from a BroadcastOtherItemListDataSource. get() resolves
 * the data source from remoteProvider, and the static method passes it to the module, rejecting a
 * null result.
 */
package com.velbenor.cjmall.data.common.manager.broadcast.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.manager.broadcast.datasource.BroadcastOtherItemListDataSource;
import com.velbenor.cjmall.domain.manager.broadcast.repository.BroadcastOtherItemListRepository;

public final class BroadcastOtherItemListRepositoryModule_ProvideBroadcastOtherItemListDataSourceFactory implements Factory {
  private final BroadcastOtherItemListRepositoryModule module;

  private final Provider remoteProvider;

  public BroadcastOtherItemListRepositoryModule_ProvideBroadcastOtherItemListDataSourceFactory(
      BroadcastOtherItemListRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  public static BroadcastOtherItemListRepositoryModule_ProvideBroadcastOtherItemListDataSourceFactory create(
      BroadcastOtherItemListRepositoryModule module,
      Provider remoteProvider) {
    return new BroadcastOtherItemListRepositoryModule_ProvideBroadcastOtherItemListDataSourceFactory(module, remoteProvider);
  }

  /**
   * Returns the repository, not a data source: the module method of the same name takes the data
   * source as input. Its result goes through checkNotNull, which throws NullPointerException on
   * null.
   */
  public static BroadcastOtherItemListRepository provideBroadcastOtherItemListDataSource(
      BroadcastOtherItemListRepositoryModule instance,
      BroadcastOtherItemListDataSource remote) {
    return (BroadcastOtherItemListRepository) Preconditions.checkNotNull(instance.provideBroadcastOtherItemListDataSource(remote));
  }

  @Override
  public BroadcastOtherItemListRepository get() {
    // Every call resolves the data source and invokes the module again; this factory keeps no
    // result.
    return provideBroadcastOtherItemListDataSource(module, (BroadcastOtherItemListDataSource) remoteProvider.get());
  }
}
