/*
 * Builds the repository that rests on the remote data source. get first resolves the data source
 * via remoteProvider, then passes it with the stored module to the module's provide method. The
 * declared result is the domain repository interface, whose name differs from the method's, so
 * callers depend only on that interface. No data source is requested when the factory is created,
 * only when get is called.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.datasource.MRNK04ItemListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.repository.MRNK04CustomCategoryItemListRepository;

public final class MRNK04ItemListRepositoryModule_ProvideMRNK04ItemListRepositoryFactory implements Factory {
   private final MRNK04ItemListRepositoryModule module;

   /**
    * Asked again on every get call, so whether repositories share one data source is up to this
    * provider.
    */
   private final Provider<MRNK04ItemListRemoteDataSource> remoteProvider;

   public MRNK04ItemListRepositoryModule_ProvideMRNK04ItemListRepositoryFactory(
      MRNK04ItemListRepositoryModule module,
      Provider<MRNK04ItemListRemoteDataSource> remoteProvider) {
     this.module = module;
     this.remoteProvider = remoteProvider;
   }

  @Override
  public MRNK04CustomCategoryItemListRepository get() {
    return provideMRNK04ItemListRepository(module, remoteProvider.get());
  }

  public static MRNK04ItemListRepositoryModule_ProvideMRNK04ItemListRepositoryFactory create(
      MRNK04ItemListRepositoryModule module,
      Provider<MRNK04ItemListRemoteDataSource> remoteProvider) {
    return new MRNK04ItemListRepositoryModule_ProvideMRNK04ItemListRepositoryFactory(module, remoteProvider);
  }

  /**
   * Throws NullPointerException if the module gives back null, so a missing repository is never
   * handed to callers as null.
   */
  public static MRNK04CustomCategoryItemListRepository provideMRNK04ItemListRepository(
      MRNK04ItemListRepositoryModule module, MRNK04ItemListRemoteDataSource remote) {
    return Preconditions.checkNotNull(module.provideMRNK04ItemListRepository(remote));
  }
}
