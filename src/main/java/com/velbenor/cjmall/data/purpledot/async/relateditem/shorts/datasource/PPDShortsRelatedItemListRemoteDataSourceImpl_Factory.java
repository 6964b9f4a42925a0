/*
 * Builds PPDShortsRelatedItemListRemoteDataSourceImpl instances for Dagger. Each get() pulls a
 * DataStore from the held provider and passes it to the constructor.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDShortsRelatedItemListRemoteDataSourceImpl_Factory implements Factory<PPDShortsRelatedItemListRemoteDataSourceImpl> {
  /**
   * Queried once per get() call, so whether instances share a DataStore depends on how this
   * provider is scoped.
   */
  private final Provider<DataStore> dataStoreProvider;

  public PPDShortsRelatedItemListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDShortsRelatedItemListRemoteDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PPDShortsRelatedItemListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new PPDShortsRelatedItemListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Static so other wiring can build the instance directly from an already resolved DataStore,
   * without a factory object.
   */
  public static PPDShortsRelatedItemListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDShortsRelatedItemListRemoteDataSourceImpl(dataStore);
  }
}
