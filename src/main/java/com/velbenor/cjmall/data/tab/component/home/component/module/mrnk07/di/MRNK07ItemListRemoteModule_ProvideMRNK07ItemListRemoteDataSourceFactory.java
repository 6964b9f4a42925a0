/*
 * Supplies the MRNK07ItemListRemoteDataSource interface by delegating to
 * MRNK07ItemListRemoteModule's provider method, which receives a DataStore pulled from the held
 * provider. The module instance and the provider are fixed at construction through create. Each
 * get call then resolves the DataStore and asks the module for a data source.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.datasource.MRNK07ItemListRemoteDataSource;

public final class MRNK07ItemListRemoteModule_ProvideMRNK07ItemListRemoteDataSourceFactory implements Factory<MRNK07ItemListRemoteDataSource> {
    private final MRNK07ItemListRemoteModule module;
    private final Provider<DataStore> dataStoreProvider;

    public MRNK07ItemListRemoteModule_ProvideMRNK07ItemListRemoteDataSourceFactory(MRNK07ItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public MRNK07ItemListRemoteDataSource get() {
        // No instance is cached here, so the module method runs once for every get call.
        return provideMRNK07ItemListRemoteDataSource(module, dataStoreProvider.get());
    }

    public static MRNK07ItemListRemoteModule_ProvideMRNK07ItemListRemoteDataSourceFactory create(MRNK07ItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
        return new MRNK07ItemListRemoteModule_ProvideMRNK07ItemListRemoteDataSourceFactory(module, dataStoreProvider);
    }

    public static MRNK07ItemListRemoteDataSource provideMRNK07ItemListRemoteDataSource(MRNK07ItemListRemoteModule instance, DataStore dataStore) {
        // Dagger's checkNotNull throws NullPointerException when the module returns null, so a
        // null data source fails at injection time instead of at first use.
        return (MRNK07ItemListRemoteDataSource) Preconditions.checkNotNull(instance.provideMRNK07ItemListRemoteDataSource(dataStore));
    }
}
