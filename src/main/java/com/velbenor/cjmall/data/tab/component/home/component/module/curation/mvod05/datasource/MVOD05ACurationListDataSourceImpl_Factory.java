/*
 * Builds MVOD05ACurationListDataSourceImpl for Dagger by reading a DataStore from
 * dataStoreProvider and passing it to the constructor in newInstance. No result is kept, so each
 * get call returns a distinct data source.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MVOD05ACurationListDataSourceImpl_Factory implements Factory<MVOD05ACurationListDataSourceImpl> {
    private final Provider<DataStore> dataStoreProvider;

    public MVOD05ACurationListDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    public static MVOD05ACurationListDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
        return new MVOD05ACurationListDataSourceImpl_Factory(dataStoreProvider);
    }

    public static MVOD05ACurationListDataSourceImpl newInstance(DataStore dataStore) {
        return new MVOD05ACurationListDataSourceImpl(dataStore);
    }

    @Override // javax.inject.Provider
    public MVOD05ACurationListDataSourceImpl get() {
        // A failure inside dataStoreProvider escapes from get before any data source is
        // constructed.
        return newInstance(this.dataStoreProvider.get());
    }
}
