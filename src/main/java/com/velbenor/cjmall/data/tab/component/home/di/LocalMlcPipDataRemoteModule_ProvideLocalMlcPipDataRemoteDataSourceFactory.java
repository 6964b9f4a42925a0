/*
 * Turns the data-source method of LocalMlcPipDataRemoteModule into a Factory. get() asks the
 * DataStore provider for a store, hands it to the module, and returns what the module provides.
 * The null check makes a module method that returns null fail here, when the object is requested,
 * rather than later where it is used.
 */
package com.velbenor.cjmall.data.tab.component.home.di;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.datasource.LocalMlcPipDataRemoteDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LocalMlcPipDataRemoteModule_ProvideLocalMlcPipDataRemoteDataSourceFactory implements Factory {
    private final Provider dataStoreProvider;
    private final LocalMlcPipDataRemoteModule module;

    public LocalMlcPipDataRemoteModule_ProvideLocalMlcPipDataRemoteDataSourceFactory(LocalMlcPipDataRemoteModule localMlcPipDataRemoteModule, Provider dataStoreProvider) {
        this.module = localMlcPipDataRemoteModule;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static LocalMlcPipDataRemoteModule_ProvideLocalMlcPipDataRemoteDataSourceFactory create(LocalMlcPipDataRemoteModule localMlcPipDataRemoteModule, Provider dataStoreProvider) {
        return new LocalMlcPipDataRemoteModule_ProvideLocalMlcPipDataRemoteDataSourceFactory(localMlcPipDataRemoteModule, dataStoreProvider);
    }

    /**
     * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
     * null. Whether each call yields a new object is up to the module, not this factory.
     */
    public static LocalMlcPipDataRemoteDataSource provideLocalMlcPipDataRemoteDataSource(LocalMlcPipDataRemoteModule localMlcPipDataRemoteModule, DataStore dataStore) {
        return (LocalMlcPipDataRemoteDataSource) Preconditions.checkNotNullFromProvides(localMlcPipDataRemoteModule.provideLocalMlcPipDataRemoteDataSource(dataStore));
    }

    @Override
    public LocalMlcPipDataRemoteDataSource get() {
        // The raw Provider returns Object, so this cast throws ClassCastException if the bound
        // provider yields something other than a DataStore.
        return provideLocalMlcPipDataRemoteDataSource(this.module, (DataStore) this.dataStoreProvider.get());
    }
}
