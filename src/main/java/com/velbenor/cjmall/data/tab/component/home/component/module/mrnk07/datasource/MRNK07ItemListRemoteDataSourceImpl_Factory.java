/*
 * Builds MRNK07ItemListRemoteDataSourceImpl objects for Dagger's injection graph by pulling a
 * DataStore from the held provider and handing it to the constructor. Callers obtain the factory
 * through create, then call get.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MRNK07ItemListRemoteDataSourceImpl_Factory implements Factory<MRNK07ItemListRemoteDataSourceImpl> {
    private final Provider<DataStore> dataStoreProvider;

    public MRNK07ItemListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public MRNK07ItemListRemoteDataSourceImpl get() {
        // Each call pulls the DataStore again and constructs a new instance, because this class
        // caches nothing.
        return newInstance(dataStoreProvider.get());
    }

    public static MRNK07ItemListRemoteDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
        return new MRNK07ItemListRemoteDataSourceImpl_Factory(dataStoreProvider);
    }

    /**
     * Lets code build an instance from a DataStore it already holds, without going through a
     * provider.
     */
    public static MRNK07ItemListRemoteDataSourceImpl newInstance(DataStore dataStore) {
        return new MRNK07ItemListRemoteDataSourceImpl(dataStore);
    }
}
