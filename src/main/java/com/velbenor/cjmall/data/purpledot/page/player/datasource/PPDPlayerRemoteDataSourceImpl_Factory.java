/*
 * Gives Dagger a way to build PPDPlayerRemoteDataSourceImpl: get() reads a DataStore from the
 * stored provider and passes it to the constructor through newInstance, yielding a new object per
 * call.
 */
package com.velbenor.cjmall.data.purpledot.page.player.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDPlayerRemoteDataSourceImpl_Factory implements Factory {
    private final Provider dataStoreProvider;

    public PPDPlayerRemoteDataSourceImpl_Factory(Provider provider) {
        this.dataStoreProvider = provider;
    }

    public static PPDPlayerRemoteDataSourceImpl_Factory create(Provider provider) {
        return new PPDPlayerRemoteDataSourceImpl_Factory(provider);
    }

    public static PPDPlayerRemoteDataSourceImpl newInstance(DataStore dataStore) {
        return new PPDPlayerRemoteDataSourceImpl(dataStore);
    }

    @Override
    public PPDPlayerRemoteDataSourceImpl get() {
        // The cast is required because the provider is raw and returns Object.
        return newInstance((DataStore) this.dataStoreProvider.get());
    }
}
