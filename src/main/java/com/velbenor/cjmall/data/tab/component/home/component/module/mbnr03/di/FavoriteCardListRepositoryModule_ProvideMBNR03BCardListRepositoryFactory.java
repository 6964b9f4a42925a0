/*
 * Supplies the MBNR03BFavoriteCardRepository domain binding from FavoriteCardListRepositoryModule.
 * On each get(), the FavoriteCardListRemoteDataSource provider is resolved and its result goes to
 * the module's provider method. That method chooses the repository object, and the static helper
 * checks that it is not null. The repository binding therefore depends on a data source binding
 * such as the one supplied by the remote-module factory.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.datasource.FavoriteCardListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.repository.MBNR03BFavoriteCardRepository;

public final class FavoriteCardListRepositoryModule_ProvideMBNR03BCardListRepositoryFactory implements Factory<MBNR03BFavoriteCardRepository> {
  private final FavoriteCardListRepositoryModule module;

  /**
   * Resolved again on every get(); how long a data source lives depends on the scope of this
   * provider.
   */
  private final Provider<FavoriteCardListRemoteDataSource> remoteProvider;

  public FavoriteCardListRepositoryModule_ProvideMBNR03BCardListRepositoryFactory(
      FavoriteCardListRepositoryModule module,
      Provider<FavoriteCardListRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MBNR03BFavoriteCardRepository get() {
    // The data source is fetched before the module method runs, so a failure in the data source
    // binding surfaces here first.
    return provideMBNR03BCardListRepository(module, remoteProvider.get());
  }

  public static FavoriteCardListRepositoryModule_ProvideMBNR03BCardListRepositoryFactory create(
      FavoriteCardListRepositoryModule module,
      Provider<FavoriteCardListRemoteDataSource> remoteProvider) {
    return new FavoriteCardListRepositoryModule_ProvideMBNR03BCardListRepositoryFactory(module, remoteProvider);
  }

  public static MBNR03BFavoriteCardRepository provideMBNR03BCardListRepository(
      FavoriteCardListRepositoryModule instance, FavoriteCardListRemoteDataSource remote) {
    // A null returned from the module method raises NullPointerException here instead of letting a
    // null repository reach callers.
    return Preconditions.checkNotNull(instance.provideMBNR03BCardListRepository(remote));
  }
}
