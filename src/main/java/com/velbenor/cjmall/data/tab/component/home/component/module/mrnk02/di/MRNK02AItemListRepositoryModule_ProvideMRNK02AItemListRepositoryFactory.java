/*
 * Builds the domain repository on top of the remote data source. get first resolves the data
 * source through remoteProvider, then passes it with the stored module to the module's provide
 * method. The repository cannot be made until that data source can be supplied. The declared
 * result is the domain repository type, so callers never see the concrete class.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.datasource.MRNK02AItemListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.repository.MRNK02AListRepository;

public final class MRNK02AItemListRepositoryModule_ProvideMRNK02AItemListRepositoryFactory implements Factory {
   private final MRNK02AItemListRepositoryModule module;

   /**
    * Queried again on every get call, so whether the same data source is shared depends on this
    * provider, not on this factory.
    */
   private final Provider<MRNK02AItemListRemoteDataSource> remoteProvider;

   public MRNK02AItemListRepositoryModule_ProvideMRNK02AItemListRepositoryFactory(
      MRNK02AItemListRepositoryModule module,
      Provider<MRNK02AItemListRemoteDataSource> remoteProvider) {
     this.module = module;
     this.remoteProvider = remoteProvider;
   }

  @Override
  public MRNK02AListRepository get() {
    return provideMRNK02AItemListRepository(module, remoteProvider.get());
  }

  public static MRNK02AItemListRepositoryModule_ProvideMRNK02AItemListRepositoryFactory create(
      MRNK02AItemListRepositoryModule module,
      Provider<MRNK02AItemListRemoteDataSource> remoteProvider) {
    return new MRNK02AItemListRepositoryModule_ProvideMRNK02AItemListRepositoryFactory(module, remoteProvider);
  }

  /**
   * A null from the module fails with NullPointerException at this point, so a repository that
   * went missing is caught when it is built rather than on first use.
   */
  public static MRNK02AListRepository provideMRNK02AItemListRepository(
      MRNK02AItemListRepositoryModule module, MRNK02AItemListRemoteDataSource remote) {
    return Preconditions.checkNotNull(module.provideMRNK02AItemListRepository(remote));
  }
}
