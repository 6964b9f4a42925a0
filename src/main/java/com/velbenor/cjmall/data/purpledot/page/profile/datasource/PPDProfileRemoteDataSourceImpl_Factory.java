/*
 * Builds a new PPDProfileRemoteDataSourceImpl on each get() call, taking its DataStore from the
 * stored Provider at that moment. create() wraps a Provider into this factory, while newInstance()
 * skips the Provider and builds from a DataStore the caller already holds.
 */
package com.velbenor.cjmall.data.purpledot.page.profile.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDProfileRemoteDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public PPDProfileRemoteDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDProfileRemoteDataSourceImpl get() {
    // Because the Provider is raw, a value that is not a DataStore fails here with a
    // ClassCastException.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static PPDProfileRemoteDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new PPDProfileRemoteDataSourceImpl_Factory(dataStoreProvider);
  }

  public static PPDProfileRemoteDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDProfileRemoteDataSourceImpl(dataStore);
  }
}
