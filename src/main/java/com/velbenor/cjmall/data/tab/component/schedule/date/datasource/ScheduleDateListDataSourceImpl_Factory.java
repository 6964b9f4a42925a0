/*
 * Builds ScheduleDateListDataSourceImpl by calling its constructor with a DataStore from
 * dataStoreProvider. newInstance() takes a DataStore the caller already holds, while get()
 * resolves one on each call, so each get() gives a fresh data source.
 */
package com.velbenor.cjmall.data.tab.component.schedule.date.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class ScheduleDateListDataSourceImpl_Factory implements Factory<ScheduleDateListDataSourceImpl> {
    private final Provider<DataStore> dataStoreProvider;

    public ScheduleDateListDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    public static ScheduleDateListDataSourceImpl_Factory create(
            Provider<DataStore> dataStoreProvider) {
        return new ScheduleDateListDataSourceImpl_Factory(dataStoreProvider);
    }

    public static ScheduleDateListDataSourceImpl newInstance(DataStore dataStore) {
        return new ScheduleDateListDataSourceImpl(dataStore);
    }

    @Override
    public ScheduleDateListDataSourceImpl get() {
        // Unlike the module-based factories, nothing here checks for null, since a constructor
        // call cannot yield null.
        return newInstance(dataStoreProvider.get());
    }
}
