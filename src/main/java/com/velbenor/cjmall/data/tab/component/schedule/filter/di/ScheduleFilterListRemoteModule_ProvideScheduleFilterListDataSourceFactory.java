/*
 * Yields the schedule filter list data source through the remote module's provide method, passing
 * it a DataStore from its provider. The module and provider are fixed at construction and reused,
 * while each get() resolves a DataStore and asks the module again. The static provide method is
 * the one place where the call and its null check happen, so get() and any direct caller behave
 * the same.
 */
package com.velbenor.cjmall.data.tab.component.schedule.filter.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.schedule.filter.datasource.ScheduleFilterListDataSource;

public final class ScheduleFilterListRemoteModule_ProvideScheduleFilterListDataSourceFactory implements Factory<ScheduleFilterListDataSource> {
    private final ScheduleFilterListRemoteModule module;

    private final Provider<DataStore> dataStoreProvider;

    public ScheduleFilterListRemoteModule_ProvideScheduleFilterListDataSourceFactory(
            ScheduleFilterListRemoteModule module, Provider<DataStore> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static ScheduleFilterListRemoteModule_ProvideScheduleFilterListDataSourceFactory create(
            ScheduleFilterListRemoteModule module,
            Provider<DataStore> dataStoreProvider) {
        return new ScheduleFilterListRemoteModule_ProvideScheduleFilterListDataSourceFactory(module, dataStoreProvider);
    }

    public static ScheduleFilterListDataSource provideScheduleFilterListDataSource(
            ScheduleFilterListRemoteModule module, DataStore dataStore) {
        // A null return from the module raises an exception here instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(module.provideScheduleFilterListDataSource(dataStore));
    }

    @Override
    public ScheduleFilterListDataSource get() {
        // Both steps run on every call, and nothing is cached.
        return provideScheduleFilterListDataSource(module, dataStoreProvider.get());
    }
}
