/*
 * Provides an MEVT08RemoteDataSource by delegating to
 * MEVT08RemoteModule.provideMEVT08RemoteDataSource with a DataStore from the injected provider.
 * Every get() repeats the lookup and the module call, since no result is cached.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource.MEVT08RemoteDataSource;

public final class MEVT08RemoteModule_ProvideMEVT08RemoteDataSourceFactory implements Factory<MEVT08RemoteDataSource> {
    private final Provider<DataStore> dataStoreProvider;
    private final MEVT08RemoteModule module;

    public MEVT08RemoteModule_ProvideMEVT08RemoteDataSourceFactory(MEVT08RemoteModule module, Provider<DataStore> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static MEVT08RemoteModule_ProvideMEVT08RemoteDataSourceFactory create(MEVT08RemoteModule module, Provider<DataStore> dataStoreProvider) {
        return new MEVT08RemoteModule_ProvideMEVT08RemoteDataSourceFactory(module, dataStoreProvider);
    }

    /**
     * A null result from the module causes Preconditions.checkNotNull to throw
     * NullPointerException instead of returning.
     */
    public static MEVT08RemoteDataSource provideMEVT08RemoteDataSource(MEVT08RemoteModule instance, DataStore dataStore) {
        return (MEVT08RemoteDataSource) Preconditions.checkNotNull(instance.provideMEVT08RemoteDataSource(dataStore));
    }

    @Override // javax.inject.Provider
    public MEVT08RemoteDataSource get() {
        // The DataStore is resolved lazily, per call.
        return provideMEVT08RemoteDataSource(this.module, this.dataStoreProvider.get());
    }
}
