/*
 * Builds a LocalMlcPipDataRemoteDataSourceImpl on demand from a DataStore supplied by a Provider.
 * create only wraps the provider, and each get() pulls one DataStore and constructs a fresh
 * instance.
 */
package com.velbenor.cjmall.data.tab.component.home.datasource;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

import dagger.internal.Factory;

public final class LocalMlcPipDataRemoteDataSourceImpl_Factory implements Factory {
    private final Provider dataStoreProvider;

    public LocalMlcPipDataRemoteDataSourceImpl_Factory(Provider dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    public static LocalMlcPipDataRemoteDataSourceImpl_Factory create(Provider dataStoreProvider) {
        return new LocalMlcPipDataRemoteDataSourceImpl_Factory(dataStoreProvider);
    }

    /**
     * Lets callers that already hold a DataStore skip the provider; get() goes through this same
     * path.
     */
    public static LocalMlcPipDataRemoteDataSourceImpl newInstance(DataStore dataStore) {
        return new LocalMlcPipDataRemoteDataSourceImpl(dataStore);
    }

    @Override
    public LocalMlcPipDataRemoteDataSourceImpl get() {
        return newInstance((DataStore) this.dataStoreProvider.get());
    }
}
