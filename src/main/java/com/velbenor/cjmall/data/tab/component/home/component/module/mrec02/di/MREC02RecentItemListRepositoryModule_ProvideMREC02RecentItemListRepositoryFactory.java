/*
 * Turns MREC02RecentItemListRepositoryModule's provideMREC02RecentItemListRepository into a
 * Factory of the domain MREC02RecentItemListRepository. Control runs from get() to the data-source
 * provider, then to the module method with that data source, and finally through a non-null check.
 * The module and provider are set in the constructor and never change.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.datasource.MREC02RecentItemListDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.repository.MREC02RecentItemListRepository;

public final class MREC02RecentItemListRepositoryModule_ProvideMREC02RecentItemListRepositoryFactory implements Factory<MREC02RecentItemListRepository> {
  private final MREC02RecentItemListRepositoryModule module;

  private final Provider<MREC02RecentItemListDataSource> remoteProvider;

  public MREC02RecentItemListRepositoryModule_ProvideMREC02RecentItemListRepositoryFactory(
      MREC02RecentItemListRepositoryModule module,
      Provider<MREC02RecentItemListDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MREC02RecentItemListRepository get() {
    // The data source is resolved before the module runs, so a failure while building it
    // propagates out of get() without the module method being called.
    return provideMREC02RecentItemListRepository(module, remoteProvider.get());
  }

  public static MREC02RecentItemListRepositoryModule_ProvideMREC02RecentItemListRepositoryFactory create(
      MREC02RecentItemListRepositoryModule module,
      Provider<MREC02RecentItemListDataSource> remoteProvider) {
    return new MREC02RecentItemListRepositoryModule_ProvideMREC02RecentItemListRepositoryFactory(module, remoteProvider);
  }

  public static MREC02RecentItemListRepository provideMREC02RecentItemListRepository(
      MREC02RecentItemListRepositoryModule module,
      MREC02RecentItemListDataSource remote) {
    // checkNotNullFromProvides turns a null repository from the module into a NullPointerException
    // at this point.
    return Preconditions.checkNotNullFromProvides(module.provideMREC02RecentItemListRepository(remote));
  }
}
