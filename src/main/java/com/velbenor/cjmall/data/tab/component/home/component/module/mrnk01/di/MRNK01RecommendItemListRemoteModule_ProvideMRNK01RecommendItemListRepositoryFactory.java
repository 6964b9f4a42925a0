/*
 * Exposes the repository method of MRNK01RecommendItemListRemoteModule as a Dagger factory, so one
 * module class supplies both the data source and the repository built on it. get() takes an
 * MRNK01RecommendItemDataSource from remoteProvider on each call and passes it, with the stored
 * module, to the static helper. The helper calls provideMRNK01RecommendItemListRepository and
 * checks the result.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.datasource.MRNK01RecommendItemDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.repopsitory.MRNK01RecommendItemListRepository;

public final class MRNK01RecommendItemListRemoteModule_ProvideMRNK01RecommendItemListRepositoryFactory implements Factory {
  private final MRNK01RecommendItemListRemoteModule module;

  private final Provider remoteProvider;

  public MRNK01RecommendItemListRemoteModule_ProvideMRNK01RecommendItemListRepositoryFactory(
      MRNK01RecommendItemListRemoteModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK01RecommendItemListRepository get() {
    // Casting the raw provider's Object to MRNK01RecommendItemDataSource throws ClassCastException
    // if the provider was wired to another type.
    return provideMRNK01RecommendItemListRepository(module, (MRNK01RecommendItemDataSource) remoteProvider.get());
  }

  public static MRNK01RecommendItemListRemoteModule_ProvideMRNK01RecommendItemListRepositoryFactory create(
      MRNK01RecommendItemListRemoteModule module,
      Provider remoteProvider) {
    return new MRNK01RecommendItemListRemoteModule_ProvideMRNK01RecommendItemListRepositoryFactory(module, remoteProvider);
  }

  public static MRNK01RecommendItemListRepository provideMRNK01RecommendItemListRepository(
      MRNK01RecommendItemListRemoteModule instance, MRNK01RecommendItemDataSource remote) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // the null is never injected.
    return (MRNK01RecommendItemListRepository) Preconditions.checkNotNullFromProvides(instance.provideMRNK01RecommendItemListRepository(remote));
  }
}
