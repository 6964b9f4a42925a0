package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource;

import factory.Factory;

import provider.Provider2;

import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Builds GetUserPromotionStatusRemoteDataSourceImpl straight from a DataStore. The constructor
 * result needs no null check.
 */
public final class GetUserPromotionStatusRemoteDataSourceImpl_Factory implements Factory<GetUserPromotionStatusRemoteDataSourceImpl> {
    private final Provider2<DataStore> dataStoreProvider;

    public GetUserPromotionStatusRemoteDataSourceImpl_Factory(Provider2<DataStore> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    public static GetUserPromotionStatusRemoteDataSourceImpl_Factory create(Provider2<DataStore> dataStoreProvider) {
        return new GetUserPromotionStatusRemoteDataSourceImpl_Factory(dataStoreProvider);
    }

    public static GetUserPromotionStatusRemoteDataSourceImpl newInstance(DataStore dataStore) {
        return new GetUserPromotionStatusRemoteDataSourceImpl(dataStore);
    }

    @Override // provider.Provider2
    public GetUserPromotionStatusRemoteDataSourceImpl get() {
        // The DataStore is fetched anew from its provider on each call, and each call creates a
        // separate instance.
        return newInstance(this.dataStoreProvider.get());
    }
}
