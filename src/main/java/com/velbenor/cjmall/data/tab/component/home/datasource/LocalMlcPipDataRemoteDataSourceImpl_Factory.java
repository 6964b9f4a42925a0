package com.velbenor.cjmall.data.tab.component.home.datasource;

import cf.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

import xe.d_2;

public final class LocalMlcPipDataRemoteDataSourceImpl_Factory implements d_2 {
    private final a_2 dataStoreProvider;

    public LocalMlcPipDataRemoteDataSourceImpl_Factory(a_2 dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    public static LocalMlcPipDataRemoteDataSourceImpl_Factory create(a_2 dataStoreProvider) {
        return new LocalMlcPipDataRemoteDataSourceImpl_Factory(dataStoreProvider);
    }

    public static LocalMlcPipDataRemoteDataSourceImpl newInstance(DataStore dataStore) {
        return new LocalMlcPipDataRemoteDataSourceImpl(dataStore);
    }

    @Override
    public LocalMlcPipDataRemoteDataSourceImpl get() {
        // Each call fetches the data store again and builds a new
        // LocalMlcPipDataRemoteDataSourceImpl. The cast throws ClassCastException if the provider
        // yields something other than a DataStore.
        return newInstance((DataStore) this.dataStoreProvider.get());
    }
}
