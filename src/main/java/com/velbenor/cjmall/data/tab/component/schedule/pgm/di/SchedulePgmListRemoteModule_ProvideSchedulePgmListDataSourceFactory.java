/*
 * Supplies a SchedulePgmListDataSource by handing a DataStore from the stored provider to
 * SchedulePgmListRemoteModule's provider method. The module object is fixed at construction and
 * reused for each get(), while the DataStore is requested on every call.
 */
package com.velbenor.cjmall.data.tab.component.schedule.pgm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.schedule.pgm.datasource.SchedulePgmListDataSource;

public final class SchedulePgmListRemoteModule_ProvideSchedulePgmListDataSourceFactory implements Factory<SchedulePgmListDataSource> {
    private final SchedulePgmListRemoteModule module;
    private final Provider<DataStore> dataStoreProvider;

    public SchedulePgmListRemoteModule_ProvideSchedulePgmListDataSourceFactory(SchedulePgmListRemoteModule module, Provider<DataStore> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static SchedulePgmListRemoteModule_ProvideSchedulePgmListDataSourceFactory create(SchedulePgmListRemoteModule module, Provider<DataStore> dataStoreProvider) {
        return new SchedulePgmListRemoteModule_ProvideSchedulePgmListDataSourceFactory(module, dataStoreProvider);
    }

    public static SchedulePgmListDataSource provideSchedulePgmListDataSource(SchedulePgmListRemoteModule module, DataStore dataStore) {
        // checkNotNull raises a NullPointerException when the module returns null, which keeps
        // this binding from ever yielding null.
        return (SchedulePgmListDataSource) Preconditions.checkNotNull(module.provideSchedulePgmListDataSource(dataStore));
    }

    @Override
    public SchedulePgmListDataSource get() {
        // The static method does the real work, so code holding a module and a DataStore can get
        // the data source without this factory.
        return provideSchedulePgmListDataSource(module, dataStoreProvider.get());
    }
}
