/*
 * Links the remote data source to the domain repository. get obtains the data source through
 * remoteProvider, then asks the stored module to build the repository from it. Because the data
 * source is resolved first, any failure in building it surfaces before the module is called. The
 * return type is the domain interface, so whichever implementation the module picks stays hidden.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.datasource.MRNK03AItemListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.repository.MRNK03AItemListRepository;

public final class MRNK03AItemListRepositoryModule_ProvideMRNK03AItemListRepositoryFactory implements Factory {
   private final MRNK03AItemListRepositoryModule module;

   /**
    * Consulted on each get call; sharing of the data source between repositories is decided by
    * this provider.
    */
   private final Provider<MRNK03AItemListRemoteDataSource> remoteProvider;

   public MRNK03AItemListRepositoryModule_ProvideMRNK03AItemListRepositoryFactory(
      MRNK03AItemListRepositoryModule module,
      Provider<MRNK03AItemListRemoteDataSource> remoteProvider) {
     this.module = module;
     this.remoteProvider = remoteProvider;
   }

  @Override
  public MRNK03AItemListRepository get() {
    return provideMRNK03AItemListRepository(module, remoteProvider.get());
  }

  public static MRNK03AItemListRepositoryModule_ProvideMRNK03AItemListRepositoryFactory create(
      MRNK03AItemListRepositoryModule module,
      Provider<MRNK03AItemListRemoteDataSource> remoteProvider) {
    return new MRNK03AItemListRepositoryModule_ProvideMRNK03AItemListRepositoryFactory(module, remoteProvider);
  }

  /**
   * Fails with NullPointerException when the module returns null, so a missing repository is
   * caught when it is built rather than later by whoever uses it.
   */
  public static MRNK03AItemListRepository provideMRNK03AItemListRepository(
      MRNK03AItemListRepositoryModule module, MRNK03AItemListRemoteDataSource remote) {
    return Preconditions.checkNotNull(module.provideMRNK03AItemListRepository(remote));
  }
}
