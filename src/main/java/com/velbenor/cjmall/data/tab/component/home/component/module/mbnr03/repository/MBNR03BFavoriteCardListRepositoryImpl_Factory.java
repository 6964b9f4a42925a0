/*
 * Builds MBNR03BFavoriteCardListRepositoryImpl directly from its constructor, passing a
 * FavoriteCardListRemoteDataSource fetched from a provider at request time. No module method is
 * involved and no null check is made, because a constructor call cannot return null.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.datasource.FavoriteCardListRemoteDataSource;

public final class MBNR03BFavoriteCardListRepositoryImpl_Factory implements Factory<MBNR03BFavoriteCardListRepositoryImpl> {
  private final Provider<FavoriteCardListRemoteDataSource> remoteProvider;

  public MBNR03BFavoriteCardListRepositoryImpl_Factory(
      Provider<FavoriteCardListRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MBNR03BFavoriteCardListRepositoryImpl get() {
    // Each call creates a separate repository instance with whatever data source the provider
    // returns.
    return newInstance(remoteProvider.get());
  }

  public static MBNR03BFavoriteCardListRepositoryImpl_Factory create(
      Provider<FavoriteCardListRemoteDataSource> remoteProvider) {
    return new MBNR03BFavoriteCardListRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Static path for building the repository when a data source is already available.
   */
  public static MBNR03BFavoriteCardListRepositoryImpl newInstance(
      FavoriteCardListRemoteDataSource remote) {
    return new MBNR03BFavoriteCardListRepositoryImpl(remote);
  }
}
