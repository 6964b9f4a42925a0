/*
 * Builds PPDTvVodPlayerRemoteDataSourceImpl for Dagger by taking a DataStore from the held
 * provider and handing it to the implementation's constructor through newInstance. No instance is
 * cached, so each get call yields a new data source.
 */
package com.velbenor.cjmall.data.purpledot.page.tv.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDTvVodPlayerRemoteDataSourceImpl_Factory implements Factory<PPDTvVodPlayerRemoteDataSourceImpl> {
    private final Provider<DataStore> dataStoreProvider;

    public PPDTvVodPlayerRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    public static PPDTvVodPlayerRemoteDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
        return new PPDTvVodPlayerRemoteDataSourceImpl_Factory(dataStoreProvider);
    }

    public static PPDTvVodPlayerRemoteDataSourceImpl newInstance(DataStore dataStore) {
        return new PPDTvVodPlayerRemoteDataSourceImpl(dataStore);
    }

    @Override // javax.inject.Provider
    public PPDTvVodPlayerRemoteDataSourceImpl get() {
        // The DataStore is fetched fresh on each call, so sharing one store across data sources
        // relies on the provider's scope.
        return newInstance(this.dataStoreProvider.get());
    }
}
