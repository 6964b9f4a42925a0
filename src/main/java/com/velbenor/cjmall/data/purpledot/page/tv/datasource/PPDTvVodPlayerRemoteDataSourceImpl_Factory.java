package com.velbenor.cjmall.data.purpledot.page.tv.datasource;

import injection.Factory;

import provider.Provider2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Supplies PPDTvVodPlayerRemoteDataSourceImpl from a DataStore provider, which is resolved only
 * inside get().
 */
public final class PPDTvVodPlayerRemoteDataSourceImpl_Factory implements Factory<PPDTvVodPlayerRemoteDataSourceImpl> {
    private final Provider2<DataStore> dataStoreProvider;

    public PPDTvVodPlayerRemoteDataSourceImpl_Factory(Provider2<DataStore> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    public static PPDTvVodPlayerRemoteDataSourceImpl_Factory create(Provider2<DataStore> dataStoreProvider) {
        return new PPDTvVodPlayerRemoteDataSourceImpl_Factory(dataStoreProvider);
    }

    public static PPDTvVodPlayerRemoteDataSourceImpl newInstance(DataStore dataStore) {
        return new PPDTvVodPlayerRemoteDataSourceImpl(dataStore);
    }

    @Override // provider.Provider2
    public PPDTvVodPlayerRemoteDataSourceImpl get() {
        // Each call makes a new data source around whatever DataStore the provider returns then.
        return newInstance(this.dataStoreProvider.get());
    }
}
