/*
 * Builds MRNK08AItemListRemoteDataSourceImpl objects for Dagger's injection graph from a DataStore
 * pulled from the held provider. Callers obtain the factory through create and then call get.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class MRNK08AItemListRemoteDataSourceImpl_Factory implements Factory<MRNK08AItemListRemoteDataSourceImpl> {
    private final Provider<DataStore> dataStoreProvider;

    public MRNK08AItemListRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public MRNK08AItemListRemoteDataSourceImpl get() {
        // Each call re-reads the provider and constructs a new instance, because nothing is cached
        // in this class.
        return newInstance(dataStoreProvider.get());
    }

    public static MRNK08AItemListRemoteDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
        return new MRNK08AItemListRemoteDataSourceImpl_Factory(dataStoreProvider);
    }

    /**
     * Constructs directly from a DataStore the caller already holds, skipping the provider.
     */
    public static MRNK08AItemListRemoteDataSourceImpl newInstance(DataStore dataStore) {
        return new MRNK08AItemListRemoteDataSourceImpl(dataStore);
    }
}
