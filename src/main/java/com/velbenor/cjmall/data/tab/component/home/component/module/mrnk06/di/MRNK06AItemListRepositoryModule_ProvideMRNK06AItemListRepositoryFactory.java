/*
 * Wraps the provideMRNK06AItemListRepository method of an MRNK06AItemListRepositoryModule so it
 * can serve as a Factory of MRNK06ACustomCategoryItemListRepository. The remote data source is
 * taken from its provider only when get runs. It is then passed with the module to the static
 * helper, which calls the module and rejects a null result. The caller receives the domain
 * interface, and the module chooses which implementation backs it.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.datasource.MRNK06AItemListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.repository.MRNK06ACustomCategoryItemListRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MRNK06AItemListRepositoryModule_ProvideMRNK06AItemListRepositoryFactory implements Factory<MRNK06ACustomCategoryItemListRepository> {
  private final MRNK06AItemListRepositoryModule module;

  private final Provider<MRNK06AItemListRemoteDataSource> remoteProvider;

  public MRNK06AItemListRepositoryModule_ProvideMRNK06AItemListRepositoryFactory(
      MRNK06AItemListRepositoryModule module,
      Provider<MRNK06AItemListRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK06ACustomCategoryItemListRepository get() {
    // The data source is resolved on every call, so each repository obtained here receives
    // whatever the provider yields at that moment.
    return provideMRNK06AItemListRepository(module, remoteProvider.get());
  }

  public static MRNK06AItemListRepositoryModule_ProvideMRNK06AItemListRepositoryFactory create(
      MRNK06AItemListRepositoryModule module,
      Provider<MRNK06AItemListRemoteDataSource> remoteProvider) {
    return new MRNK06AItemListRepositoryModule_ProvideMRNK06AItemListRepositoryFactory(module, remoteProvider);
  }

  public static MRNK06ACustomCategoryItemListRepository provideMRNK06AItemListRepository(
      MRNK06AItemListRepositoryModule instance, MRNK06AItemListRemoteDataSource remote) {
    return Preconditions.checkNotNullFromProvides(instance.provideMRNK06AItemListRepository(remote));
  }
}
