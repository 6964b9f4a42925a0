/*
 * Builds the item-list repository on demand: get() obtains the remote item-list data source from
 * its provider and passes it to the repository module through the static helper, which enforces a
 * non-null result. No instance is cached here.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.datasource.MDPL04AItemListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.repository.MDPL04AItemListRepository;

public final class MDPL04AItemListRepositoryModule_ProvideMDPL04AItemListRepositoryFactory implements Factory {
  private final MDPL04AItemListRepositoryModule module;

  /**
   * Read anew on every get(), so how long a data source lives is set by this provider, not by the
   * factory.
   */
  private final Provider remoteProvider;

  public MDPL04AItemListRepositoryModule_ProvideMDPL04AItemListRepositoryFactory(
      MDPL04AItemListRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MDPL04AItemListRepository get() {
    return provideMDPL04AItemListRepository(module, (MDPL04AItemListRemoteDataSource) remoteProvider.get());
  }

  public static MDPL04AItemListRepositoryModule_ProvideMDPL04AItemListRepositoryFactory create(
      MDPL04AItemListRepositoryModule module,
      Provider remoteProvider) {
    return new MDPL04AItemListRepositoryModule_ProvideMDPL04AItemListRepositoryFactory(module, remoteProvider);
  }

  public static MDPL04AItemListRepository provideMDPL04AItemListRepository(
      MDPL04AItemListRepositoryModule instance, MDPL04AItemListRemoteDataSource remote) {
    // Throws a NullPointerException instead of returning null when the module yields null.
    return (MDPL04AItemListRepository) Preconditions.checkNotNull(instance.provideMDPL04AItemListRepository(remote));
  }
}
