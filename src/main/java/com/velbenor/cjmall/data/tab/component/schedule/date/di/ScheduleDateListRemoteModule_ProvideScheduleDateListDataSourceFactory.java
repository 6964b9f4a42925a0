/*
 * Supplies the schedule date list data source as its interface type by calling the remote module's
 * provide method with a DataStore from its provider. The module decides which implementation is
 * returned, so this class never names a concrete class. create() and the constructor only store
 * the module and provider, and the work happens in get().
 */
package com.velbenor.cjmall.data.tab.component.schedule.date.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.schedule.date.datasource.ScheduleDateListDataSource;

public final class ScheduleDateListRemoteModule_ProvideScheduleDateListDataSourceFactory implements Factory<ScheduleDateListDataSource> {
    private final ScheduleDateListRemoteModule module;

    private final Provider<DataStore> dataStoreProvider;

    public ScheduleDateListRemoteModule_ProvideScheduleDateListDataSourceFactory(
            ScheduleDateListRemoteModule module, Provider<DataStore> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static ScheduleDateListRemoteModule_ProvideScheduleDateListDataSourceFactory create(
            ScheduleDateListRemoteModule module,
            Provider<DataStore> dataStoreProvider) {
        return new ScheduleDateListRemoteModule_ProvideScheduleDateListDataSourceFactory(module, dataStoreProvider);
    }

    public static ScheduleDateListDataSource provideScheduleDateListDataSource(
            ScheduleDateListRemoteModule module, DataStore dataStore) {
        // Throws if the module method returns null, so consumers can rely on receiving a non-null
        // data source.
        return Preconditions.checkNotNullFromProvides(module.provideScheduleDateListDataSource(dataStore));
    }

    @Override
    public ScheduleDateListDataSource get() {
        // The DataStore is resolved on every get(), not once at construction.
        return provideScheduleDateListDataSource(module, dataStoreProvider.get());
    }
}
