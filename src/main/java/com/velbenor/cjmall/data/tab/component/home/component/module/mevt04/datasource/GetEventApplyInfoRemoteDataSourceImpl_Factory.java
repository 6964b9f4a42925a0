/*
 * Creates the event-apply-info remote data source through its constructor, with a DataStore
 * fetched from the injected provider whenever get() is called.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class GetEventApplyInfoRemoteDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public GetEventApplyInfoRemoteDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetEventApplyInfoRemoteDataSourceImpl get() {
    // The cast of the raw provider's result fails with a ClassCastException if it holds something
    // other than a DataStore.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static GetEventApplyInfoRemoteDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new GetEventApplyInfoRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static GetEventApplyInfoRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new GetEventApplyInfoRemoteDataSourceImpl(dataStore);
  }
}
