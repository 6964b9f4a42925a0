/*
 * Builds GetUserPromotionStatusRemoteDataSourceImpl objects by passing a DataStore from
 * dataStoreProvider to their constructor. The factory holds only that provider and keeps no
 * instance between calls.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class GetUserPromotionStatusRemoteDataSourceImpl_Factory implements Factory<GetUserPromotionStatusRemoteDataSourceImpl> {
    private final Provider<DataStore> dataStoreProvider;

    public GetUserPromotionStatusRemoteDataSourceImpl_Factory(Provider<DataStore> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    public static GetUserPromotionStatusRemoteDataSourceImpl_Factory create(Provider<DataStore> dataStoreProvider) {
        return new GetUserPromotionStatusRemoteDataSourceImpl_Factory(dataStoreProvider);
    }

    /**
     * A static entry point for callers that already have a DataStore. The value comes from plain
     * construction, so it is never null.
     */
    public static GetUserPromotionStatusRemoteDataSourceImpl newInstance(DataStore dataStore) {
        return new GetUserPromotionStatusRemoteDataSourceImpl(dataStore);
    }

    @Override // javax.inject.Provider
    public GetUserPromotionStatusRemoteDataSourceImpl get() {
        // Each get() fetches the DataStore again and constructs a separate data source object.
        return newInstance(this.dataStoreProvider.get());
    }
}
