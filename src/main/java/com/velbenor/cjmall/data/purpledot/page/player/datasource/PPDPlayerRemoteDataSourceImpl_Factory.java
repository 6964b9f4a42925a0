package com.velbenor.cjmall.data.purpledot.page.player.datasource;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Produces a PPDPlayerRemoteDataSourceImpl from the DataStore current at each get() call.
 */
public final class PPDPlayerRemoteDataSourceImpl_Factory implements d_2 {
    private final a_2 dataStoreProvider;

    public PPDPlayerRemoteDataSourceImpl_Factory(a_2 provider) {
        this.dataStoreProvider = provider;
    }

    public static PPDPlayerRemoteDataSourceImpl_Factory create(a_2 provider) {
        return new PPDPlayerRemoteDataSourceImpl_Factory(provider);
    }

    public static PPDPlayerRemoteDataSourceImpl newInstance(DataStore dataStore) {
        return new PPDPlayerRemoteDataSourceImpl(dataStore);
    }

    @Override
    public PPDPlayerRemoteDataSourceImpl get() {
        // A new instance is created per call. A non-DataStore value from the provider throws
        // ClassCastException.
        return newInstance((DataStore) this.dataStoreProvider.get());
    }
}
