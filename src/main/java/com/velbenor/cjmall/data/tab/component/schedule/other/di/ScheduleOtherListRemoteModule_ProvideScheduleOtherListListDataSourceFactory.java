/*
 * Supplies a ScheduleOtherListDataSource by calling ScheduleOtherListRemoteModule's provider
 * method with a DataStore taken from the stored provider. The module instance is held for the
 * factory's lifetime and reused on each get(), while the DataStore is requested anew per call.
 */
package com.velbenor.cjmall.data.tab.component.schedule.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.schedule.other.datasource.ScheduleOtherListDataSource;

public final class ScheduleOtherListRemoteModule_ProvideScheduleOtherListListDataSourceFactory implements Factory<ScheduleOtherListDataSource> {
    private final ScheduleOtherListRemoteModule module;
    private final Provider<DataStore> dataStoreProvider;

    public ScheduleOtherListRemoteModule_ProvideScheduleOtherListListDataSourceFactory(ScheduleOtherListRemoteModule module, Provider<DataStore> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static ScheduleOtherListRemoteModule_ProvideScheduleOtherListListDataSourceFactory create(ScheduleOtherListRemoteModule module, Provider<DataStore> dataStoreProvider) {
        return new ScheduleOtherListRemoteModule_ProvideScheduleOtherListListDataSourceFactory(module, dataStoreProvider);
    }

    public static ScheduleOtherListDataSource provideScheduleOtherListListDataSource(ScheduleOtherListRemoteModule module, DataStore dataStore) {
        // Preconditions.checkNotNull throws a NullPointerException if the module method returns
        // null, so a null data source fails here, when the binding is resolved, rather than later
        // at a use site.
        return (ScheduleOtherListDataSource) Preconditions.checkNotNull(module.provideScheduleOtherListListDataSource(dataStore));
    }

    @Override
    public ScheduleOtherListDataSource get() {
        // The static method does the real work, so code holding a module and a DataStore can get
        // the data source without this factory.
        return provideScheduleOtherListListDataSource(module, dataStoreProvider.get());
    }
}
