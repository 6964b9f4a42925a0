/*
 * Builds a PPDGroupBuyAlarmListDataSourceImpl by taking a DataStore from the held provider and
 * passing it straight to the constructor.
 */
package com.velbenor.cjmall.data.purpledot.manager.groupbuy.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDGroupBuyAlarmListDataSourceImpl_Factory implements Factory<PPDGroupBuyAlarmListDataSourceImpl> {
  /**
   * Not read at construction; get() asks it for a DataStore on every call.
   */
  private final Provider<DataStore> dataStoreProvider;

  public PPDGroupBuyAlarmListDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDGroupBuyAlarmListDataSourceImpl get() {
    // Nothing is cached here, so every call constructs a new data source object.
    return newInstance(dataStoreProvider.get());
  }

  public static PPDGroupBuyAlarmListDataSourceImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new PPDGroupBuyAlarmListDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Lets a caller that already holds a DataStore build the instance without going through a
   * provider.
   */
  public static PPDGroupBuyAlarmListDataSourceImpl newInstance(DataStore dataStore) {
    return new PPDGroupBuyAlarmListDataSourceImpl(dataStore);
  }
}
