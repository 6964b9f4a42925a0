/*
 * Supplies ScheduleOtherListDataSourceImpl instances by fetching a DataStore from the injected
 * provider and passing it to the constructor. The create method wraps a provider into the factory,
 * and newInstance builds directly from a DataStore.
 */
package com.velbenor.cjmall.data.tab.component.schedule.other.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class ScheduleOtherListDataSourceImpl_Factory implements Factory<ScheduleOtherListDataSourceImpl> {
    private final Provider<DataStore> dataStoreProvider;

    public ScheduleOtherListDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    public static ScheduleOtherListDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
        return new ScheduleOtherListDataSourceImpl_Factory(dataStoreProvider);
    }

    public static ScheduleOtherListDataSourceImpl newInstance(DataStore dataStore) {
        return new ScheduleOtherListDataSourceImpl(dataStore);
    }

    @Override
    public ScheduleOtherListDataSourceImpl get() {
        // Every call reaches new, so two calls return two distinct data sources.
        return newInstance(dataStoreProvider.get());
    }
}
