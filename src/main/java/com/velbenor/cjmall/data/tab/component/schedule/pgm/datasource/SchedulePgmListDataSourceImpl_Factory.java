/*
 * Creates SchedulePgmListDataSourceImpl objects from a DataStore obtained through the injected
 * provider. The newInstance method is the direct constructor path that get() uses, and it can also
 * be called without a provider.
 */
package com.velbenor.cjmall.data.tab.component.schedule.pgm.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class SchedulePgmListDataSourceImpl_Factory implements Factory<SchedulePgmListDataSourceImpl> {
    /**
     * This provider is not used until get() runs, so the DataStore binding need not be ready when
     * the factory is created.
     */
    private final Provider<DataStore> dataStoreProvider;

    public SchedulePgmListDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    public static SchedulePgmListDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
        return new SchedulePgmListDataSourceImpl_Factory(dataStoreProvider);
    }

    public static SchedulePgmListDataSourceImpl newInstance(DataStore dataStore) {
        return new SchedulePgmListDataSourceImpl(dataStore);
    }

    @Override
    public SchedulePgmListDataSourceImpl get() {
        return newInstance(dataStoreProvider.get());
    }
}
