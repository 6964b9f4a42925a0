/*
 * Supplies the shorts related-item repository through Dagger, built by the repository module from
 * a remote data source. get() first resolves the data source from its provider. The static helper
 * then passes it to the module and rejects a null return. Because the data source is resolved
 * before the module method runs, any failure in building it surfaces from get() before a
 * repository is made.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.datasource.PPDShortsRelatedItemListRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.repository.PPDShortsRelatedItemListRepository;

/**
 * shorts - 관련상품리스트 repository provider
 */
public final class PPDShortsRelatedItemListRepositoryModule_ProvidePPDShortsRelatedItemListRepositoryFactory implements Factory<PPDShortsRelatedItemListRepository> {
  private final PPDShortsRelatedItemListRepositoryModule module;

  /**
   * Typed to the data source interface, so any binding of PPDShortsRelatedItemListRemoteDataSource
   * satisfies it.
   */
  private final Provider<PPDShortsRelatedItemListRemoteDataSource> remoteDataSourceProvider;

  public PPDShortsRelatedItemListRepositoryModule_ProvidePPDShortsRelatedItemListRepositoryFactory(
      PPDShortsRelatedItemListRepositoryModule module,
      Provider<PPDShortsRelatedItemListRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PPDShortsRelatedItemListRepository get() {
    // The provider is called first, so the module only ever sees an already resolved data source.
    return providePPDShortsRelatedItemListRepository(module, remoteDataSourceProvider.get());
  }

  public static PPDShortsRelatedItemListRepositoryModule_ProvidePPDShortsRelatedItemListRepositoryFactory create(
      PPDShortsRelatedItemListRepositoryModule module,
      Provider<PPDShortsRelatedItemListRemoteDataSource> remoteDataSourceProvider) {
    return new PPDShortsRelatedItemListRepositoryModule_ProvidePPDShortsRelatedItemListRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static PPDShortsRelatedItemListRepository providePPDShortsRelatedItemListRepository(
      PPDShortsRelatedItemListRepositoryModule instance,
      PPDShortsRelatedItemListRemoteDataSource remoteDataSource) {
    // A null repository from the module becomes a NullPointerException here rather than a null
    // injected downstream.
    return Preconditions.checkNotNullFromProvides(instance.providePPDShortsRelatedItemListRepository(remoteDataSource));
  }
}
