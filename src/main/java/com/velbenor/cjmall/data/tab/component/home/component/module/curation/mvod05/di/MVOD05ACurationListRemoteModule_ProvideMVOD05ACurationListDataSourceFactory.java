/*
 * Wraps the module's provideMVOD05ACurationListDataSource method as a Dagger Factory for the
 * MVOD05ACurationListDataSource interface. get draws a DataStore from the provider and hands it,
 * with the held module, to the static helper. The helper calls the module and null-checks the
 * result. The concrete data source type is decided by the module.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.datasource.MVOD05ACurationListDataSource;

public final class MVOD05ACurationListRemoteModule_ProvideMVOD05ACurationListDataSourceFactory implements Factory<MVOD05ACurationListDataSource> {
    /**
     * Fixed at construction and reused for every call, so all data sources produced here come from
     * the one module object.
     */
    private final MVOD05ACurationListRemoteModule module;
    private final Provider<DataStore> dataStoreProvider;

    public MVOD05ACurationListRemoteModule_ProvideMVOD05ACurationListDataSourceFactory(MVOD05ACurationListRemoteModule mVOD05ACurationListRemoteModule, Provider<DataStore> dataStoreProvider) {
        this.module = mVOD05ACurationListRemoteModule;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static MVOD05ACurationListRemoteModule_ProvideMVOD05ACurationListDataSourceFactory create(MVOD05ACurationListRemoteModule mVOD05ACurationListRemoteModule, Provider<DataStore> dataStoreProvider) {
        return new MVOD05ACurationListRemoteModule_ProvideMVOD05ACurationListDataSourceFactory(mVOD05ACurationListRemoteModule, dataStoreProvider);
    }

    public static MVOD05ACurationListDataSource provideMVOD05ACurationListDataSource(MVOD05ACurationListRemoteModule mVOD05ACurationListRemoteModule, DataStore dataStore) {
        // Preconditions.checkNotNull throws NullPointerException if the module method yields null.
        // The cast then narrows the checked value to the interface type.
        return (MVOD05ACurationListDataSource) Preconditions.checkNotNull(mVOD05ACurationListRemoteModule.provideMVOD05ACurationListDataSource(dataStore));
    }

    @Override // javax.inject.Provider
    public MVOD05ACurationListDataSource get() {
        return provideMVOD05ACurationListDataSource(this.module, this.dataStoreProvider.get());
    }
}
