/*
 * Supplies the BroadcastListRepository domain binding from BroadcastListRepositoryModule. Each
 * get() resolves a BroadcastListRemoteDataSource and hands it to the module's provider method.
 * That method chooses the repository object, and the static helper rejects null. The repository
 * binding sits on top of the remote data source binding, which in turn needs a DataStore.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.dto;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.datasource.BroadcastListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.repository.BroadcastListRepository;

public final class BroadcastListRepositoryModule_ProvideBroadcastListRepositoryFactory implements Factory<BroadcastListRepository> {
  private final BroadcastListRepositoryModule module;

  /**
   * Resolved on every get(); whether repositories share one data source depends on this provider's
   * scope.
   */
  private final Provider<BroadcastListRemoteDataSource> remoteProvider;

  public BroadcastListRepositoryModule_ProvideBroadcastListRepositoryFactory(
      BroadcastListRepositoryModule module,
      Provider<BroadcastListRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public BroadcastListRepository get() {
    // The data source is resolved first, so an error from the data source binding shows up before
    // the module method is called.
    return provideBroadcastListRepository(module, remoteProvider.get());
  }

  public static BroadcastListRepositoryModule_ProvideBroadcastListRepositoryFactory create(
      BroadcastListRepositoryModule module,
      Provider<BroadcastListRemoteDataSource> remoteProvider) {
    return new BroadcastListRepositoryModule_ProvideBroadcastListRepositoryFactory(module, remoteProvider);
  }

  public static BroadcastListRepository provideBroadcastListRepository(
      BroadcastListRepositoryModule instance, BroadcastListRemoteDataSource remote) {
    // checkNotNull turns a null from the module method into an immediate NullPointerException.
    return Preconditions.checkNotNull(instance.provideBroadcastListRepository(remote));
  }
}
