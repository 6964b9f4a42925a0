package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource;

import factory.Factory;

import provider.Provider2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Constructs MEVT08RemoteDataSourceImpl from a DataStore. Each get() creates a new instance, with
 * no null check because new never returns null.
 */
public final class MEVT08RemoteDataSourceImpl_Factory implements Factory<MEVT08RemoteDataSourceImpl> {
    private final Provider2<DataStore> dataStoreProvider;

    public MEVT08RemoteDataSourceImpl_Factory(Provider2<DataStore> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    public static MEVT08RemoteDataSourceImpl_Factory create(Provider2<DataStore> dataStoreProvider) {
        return new MEVT08RemoteDataSourceImpl_Factory(dataStoreProvider);
    }

    public static MEVT08RemoteDataSourceImpl newInstance(DataStore dataStore) {
        return new MEVT08RemoteDataSourceImpl(dataStore);
    }

    @Override // provider.Provider2
    public MEVT08RemoteDataSourceImpl get() {
        return newInstance(this.dataStoreProvider.get());
    }
}
