/*
 * Adapts the module method provideMREC01RecentItemListRepository into a Factory of the domain
 * repository interface. It holds the module and a provider of the data source. get() first
 * resolves the data source through that provider, which may in turn run the data-source binding.
 * It then passes the data source to the module and checks the returned repository for null.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.datasource.MREC01RecentItemListDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.repository.MREC01RecentItemListRepository;

public final class MREC01RecentItemListRepositoryModule_ProvideMREC01RecentItemListRepositoryFactory implements Factory<MREC01RecentItemListRepository> {
  /**
   * This module object's method decides which repository object is returned; it is fixed for the
   * life of this factory.
   */
  private final MREC01RecentItemListRepositoryModule module;

  private final Provider<MREC01RecentItemListDataSource> remoteProvider;

  public MREC01RecentItemListRepositoryModule_ProvideMREC01RecentItemListRepositoryFactory(
      MREC01RecentItemListRepositoryModule module,
      Provider<MREC01RecentItemListDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MREC01RecentItemListRepository get() {
    return provideMREC01RecentItemListRepository(module, remoteProvider.get());
  }

  public static MREC01RecentItemListRepositoryModule_ProvideMREC01RecentItemListRepositoryFactory create(
      MREC01RecentItemListRepositoryModule module,
      Provider<MREC01RecentItemListDataSource> remoteProvider) {
    return new MREC01RecentItemListRepositoryModule_ProvideMREC01RecentItemListRepositoryFactory(module, remoteProvider);
  }

  public static MREC01RecentItemListRepository provideMREC01RecentItemListRepository(
      MREC01RecentItemListRepositoryModule module,
      MREC01RecentItemListDataSource remote) {
    // A null from the module method surfaces here as a NullPointerException instead of reaching
    // the place where the repository is injected.
    return Preconditions.checkNotNullFromProvides(module.provideMREC01RecentItemListRepository(remote));
  }
}
