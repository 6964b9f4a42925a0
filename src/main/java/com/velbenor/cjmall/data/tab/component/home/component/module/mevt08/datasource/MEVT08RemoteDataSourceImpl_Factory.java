/*
 * Constructs MEVT08RemoteDataSourceImpl objects directly, giving each one the DataStore returned
 * by dataStoreProvider at the moment get() is called. Nothing is cached.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MEVT08RemoteDataSourceImpl_Factory implements Factory<MEVT08RemoteDataSourceImpl> {
    private final Provider<DataStore> dataStoreProvider;

    public MEVT08RemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    public static MEVT08RemoteDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
        return new MEVT08RemoteDataSourceImpl_Factory(dataStoreProvider);
    }

    /**
     * newInstance performs the construction, so get() and direct callers build instances the same
     * way.
     */
    public static MEVT08RemoteDataSourceImpl newInstance(DataStore dataStore) {
        return new MEVT08RemoteDataSourceImpl(dataStore);
    }

    @Override // javax.inject.Provider
    public MEVT08RemoteDataSourceImpl get() {
        // Every call yields a separate MEVT08RemoteDataSourceImpl.
        return newInstance(this.dataStoreProvider.get());
    }
}
