/*
 * Creates FnbBalloonTextDataSourceImpl objects for Dagger, handing each one a DataStore taken from
 * the provider at the moment get() is called.
 */
package com.velbenor.cjmall.data.purpledot.fnb.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class FnbBalloonTextDataSourceImpl_Factory implements Factory<FnbBalloonTextDataSourceImpl> {
  private final Provider<DataStore> dataStoreProvider;

  public FnbBalloonTextDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FnbBalloonTextDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static FnbBalloonTextDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new FnbBalloonTextDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * This static entry point lets callers that already hold a DataStore construct the data source
   * without creating a factory.
   */
  public static FnbBalloonTextDataSourceImpl newInstance(DataStore dataStore) {
    return new FnbBalloonTextDataSourceImpl(dataStore);
  }
}
