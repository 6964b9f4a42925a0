/*
 * Builds a PPDRelatedItemListRemoteDataSourceImpl for Dagger by pulling a DataStore from the held
 * provider and passing it to the constructor. create wraps a provider in this factory, and
 * newInstance does only the construction, for callers that already hold a DataStore.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.content.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDRelatedItemListRemoteDataSourceImpl_Factory implements Factory<PPDRelatedItemListRemoteDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public PPDRelatedItemListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDRelatedItemListRemoteDataSourceImpl get() {
    // The DataStore is resolved on every get call, not when the factory is built, so whether
    // instances share a DataStore depends on the provider passed in.
    return newInstance(dataStoreProvider.get());
  }

  public static PPDRelatedItemListRemoteDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new PPDRelatedItemListRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static PPDRelatedItemListRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDRelatedItemListRemoteDataSourceImpl(dataStore);
  }
}
