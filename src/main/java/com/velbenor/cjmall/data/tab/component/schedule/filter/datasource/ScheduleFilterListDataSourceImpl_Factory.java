/*
 * Creates ScheduleFilterListDataSourceImpl with a DataStore obtained from dataStoreProvider. The
 * static newInstance() does the construction, and get() passes it a DataStore resolved at call
 * time, so no DataStore is obtained until a data source is requested.
 */
package com.velbenor.cjmall.data.tab.component.schedule.filter.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class ScheduleFilterListDataSourceImpl_Factory implements Factory<ScheduleFilterListDataSourceImpl> {
    private final Provider<DataStore> dataStoreProvider;

    public ScheduleFilterListDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    public static ScheduleFilterListDataSourceImpl_Factory create(
            Provider<DataStore> dataStoreProvider) {
        return new ScheduleFilterListDataSourceImpl_Factory(dataStoreProvider);
    }

    public static ScheduleFilterListDataSourceImpl newInstance(DataStore dataStore) {
        return new ScheduleFilterListDataSourceImpl(dataStore);
    }

    @Override
    public ScheduleFilterListDataSourceImpl get() {
        // A new data source is built on each call; whether the DataStore is shared depends on how
        // the provider is bound.
        return newInstance(dataStoreProvider.get());
    }
}
