/*
 * Creates MBRD07AScheduleRemoveDataSourceImpl from a DataStore: get() resolves the DataStore from
 * the stored provider and passes it to newInstance, which calls the constructor directly.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Dagger Generated Factory 클래스는 Dagger가 제공하는 객체를 생성하는 클래스입니다.
 */
public final class MBRD07AScheduleRemoveDataSourceImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public MBRD07AScheduleRemoveDataSourceImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MBRD07AScheduleRemoveDataSourceImpl get() {
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static MBRD07AScheduleRemoveDataSourceImpl_Factory create(
      Provider dataStoreProvider) {
    return new MBRD07AScheduleRemoveDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MBRD07AScheduleRemoveDataSourceImpl newInstance(DataStore dataStore) {
    // Each call constructs a new data source without checking the DataStore for null. Callers that
    // want one shared instance must cache the result themselves.
    return new MBRD07AScheduleRemoveDataSourceImpl(dataStore);
  }
}
