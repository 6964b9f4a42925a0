/*
 * Supplies the MRNK08AItemListRemoteDataSource interface by calling MRNK08AItemListRemoteModule's
 * provider method with a DataStore pulled from the held provider. Both the module and the provider
 * are fixed when create builds the factory. Every get call resolves the DataStore first, then asks
 * the module for a data source.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.datasource.MRNK08AItemListRemoteDataSource;

public final class MRNK08AItemListRemoteModule_ProvideMRNK08AItemListRemoteDataSourceFactory implements Factory<MRNK08AItemListRemoteDataSource> {
    private final MRNK08AItemListRemoteModule module;
    private final Provider<DataStore> dataStoreProvider;

    public MRNK08AItemListRemoteModule_ProvideMRNK08AItemListRemoteDataSourceFactory(MRNK08AItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public MRNK08AItemListRemoteDataSource get() {
        // The module method runs on each get call, since this factory keeps no instance.
        return provideMRNK08AItemListRemoteDataSource(module, dataStoreProvider.get());
    }

    public static MRNK08AItemListRemoteModule_ProvideMRNK08AItemListRemoteDataSourceFactory create(MRNK08AItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
        return new MRNK08AItemListRemoteModule_ProvideMRNK08AItemListRemoteDataSourceFactory(module, dataStoreProvider);
    }

    public static MRNK08AItemListRemoteDataSource provideMRNK08AItemListRemoteDataSource(MRNK08AItemListRemoteModule instance, DataStore dataStore) {
        // Dagger's checkNotNull throws NullPointerException if the module returns null, so a
        // missing data source fails where it is injected rather than where it is first used.
        return (MRNK08AItemListRemoteDataSource) Preconditions.checkNotNull(instance.provideMRNK08AItemListRemoteDataSource(dataStore));
    }
}
