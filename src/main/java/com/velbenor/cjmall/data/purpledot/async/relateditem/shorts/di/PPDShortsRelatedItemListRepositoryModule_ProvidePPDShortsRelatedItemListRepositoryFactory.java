package com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.di;

import internal.NullChecker;
import internal.Factory;

import inject.Provider2;

import com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.datasource.PPDShortsRelatedItemListRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.repository.PPDShortsRelatedItemListRepository;

/**
 * shorts - 관련상품리스트 repository provider
 */
public final class PPDShortsRelatedItemListRepositoryModule_ProvidePPDShortsRelatedItemListRepositoryFactory implements Factory<PPDShortsRelatedItemListRepository> {
  /**
   * The module's providePPDShortsRelatedItemListRepository chooses the concrete repository; this
   * factory never constructs one itself.
   */
  private final PPDShortsRelatedItemListRepositoryModule module;

  /**
   * Holds the data source provider rather than a data source, so the remote data source is
   * obtained only when get() runs.
   */
  private final Provider2<PPDShortsRelatedItemListRemoteDataSource> remoteDataSourceProvider;

  public PPDShortsRelatedItemListRepositoryModule_ProvidePPDShortsRelatedItemListRepositoryFactory(
      PPDShortsRelatedItemListRepositoryModule module,
      Provider2<PPDShortsRelatedItemListRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PPDShortsRelatedItemListRepository get() {
    // Each call fetches the remote data source from the provider again; whether callers share one
    // depends on that provider.
    return providePPDShortsRelatedItemListRepository(module, remoteDataSourceProvider.get());
  }

  public static PPDShortsRelatedItemListRepositoryModule_ProvidePPDShortsRelatedItemListRepositoryFactory create(
      PPDShortsRelatedItemListRepositoryModule module,
      Provider2<PPDShortsRelatedItemListRemoteDataSource> remoteDataSourceProvider) {
    return new PPDShortsRelatedItemListRepositoryModule_ProvidePPDShortsRelatedItemListRepositoryFactory(module, remoteDataSourceProvider);
  }

  /**
   * Usable without a provider when the remote data source is already at hand. The module's result
   * passes through checkNotNullFromProvides.
   */
  public static PPDShortsRelatedItemListRepository providePPDShortsRelatedItemListRepository(
      PPDShortsRelatedItemListRepositoryModule instance,
      PPDShortsRelatedItemListRemoteDataSource remoteDataSource) {
    return NullChecker.checkNotNullFromProvides(instance.providePPDShortsRelatedItemListRepository(remoteDataSource));
  }
}
