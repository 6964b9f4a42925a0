package com.velbenor.cjmall.data.tab.component.schedule.pgm.di;

import injection.Factory;
import injection.NullChecker;

import provider.Provider2;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.schedule.pgm.datasource.SchedulePgmListDataSource;

/**
 * The data source comes from SchedulePgmListRemoteModule, so the module, not this class, chooses
 * the implementation behind SchedulePgmListDataSource.
 */
public final class SchedulePgmListRemoteModule_ProvideSchedulePgmListDataSourceFactory implements Factory<SchedulePgmListDataSource> {
    private final SchedulePgmListRemoteModule module;
    private final Provider2<DataStore> dataStoreProvider;

    public SchedulePgmListRemoteModule_ProvideSchedulePgmListDataSourceFactory(SchedulePgmListRemoteModule module, Provider2<DataStore> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static SchedulePgmListRemoteModule_ProvideSchedulePgmListDataSourceFactory create(SchedulePgmListRemoteModule module, Provider2<DataStore> dataStoreProvider) {
        return new SchedulePgmListRemoteModule_ProvideSchedulePgmListDataSourceFactory(module, dataStoreProvider);
    }

    /**
     * NullChecker.checkNotNull is applied to the module's result before the cast. The value
     * returned from get() has passed that check.
     */
    public static SchedulePgmListDataSource provideSchedulePgmListDataSource(SchedulePgmListRemoteModule module, DataStore dataStore) {
        return (SchedulePgmListDataSource) NullChecker.checkNotNull(module.provideSchedulePgmListDataSource(dataStore));
    }

    /**
     * DataStore is fetched from its provider anew on every call.
     */
    @Override
    public SchedulePgmListDataSource get() {
        return provideSchedulePgmListDataSource(module, dataStoreProvider.get());
    }
}
