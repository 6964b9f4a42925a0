/*
 * Supplies the shorts related-item remote data source through Dagger by delegating to the module's
 * providePPDShortsRelatedItemListRemoteDataSource method. get() resolves a DataStore from its
 * provider and hands it, with the module, to the static helper. That helper rejects a null result
 * from the module method.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.datasource.PPDShortsRelatedItemListRemoteDataSource;

/**
 * shorts - 관련상품리스트 remote datasource provider
 */
public final class PPDShortsRelatedItemListRemoteModule_ProvidePPDShortsRelatedItemListRemoteDataSourceFactory implements Factory<PPDShortsRelatedItemListRemoteDataSource> {
  /**
   * Module instance whose provide method does the real construction; this factory only forwards to
   * it.
   */
  private final PPDShortsRelatedItemListRemoteModule module;

  /**
   * Resolved anew on each get() and never cached here.
   */
  private final Provider<DataStore> dataStoreProvider;

  public PPDShortsRelatedItemListRemoteModule_ProvidePPDShortsRelatedItemListRemoteDataSourceFactory(
      PPDShortsRelatedItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDShortsRelatedItemListRemoteDataSource get() {
    return providePPDShortsRelatedItemListRemoteDataSource(module, dataStoreProvider.get());
  }

  public static PPDShortsRelatedItemListRemoteModule_ProvidePPDShortsRelatedItemListRemoteDataSourceFactory create(
      PPDShortsRelatedItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new PPDShortsRelatedItemListRemoteModule_ProvidePPDShortsRelatedItemListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDShortsRelatedItemListRemoteDataSource providePPDShortsRelatedItemListRemoteDataSource(
      PPDShortsRelatedItemListRemoteModule instance, DataStore dataStore) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.providePPDShortsRelatedItemListRemoteDataSource(dataStore));
  }
}
