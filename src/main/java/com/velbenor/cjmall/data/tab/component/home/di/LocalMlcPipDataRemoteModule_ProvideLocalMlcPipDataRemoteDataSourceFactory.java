package com.velbenor.cjmall.data.tab.component.home.di;

import cf.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.datasource.LocalMlcPipDataRemoteDataSource;

import xe.c_2;
import xe.d_2;

public final class LocalMlcPipDataRemoteModule_ProvideLocalMlcPipDataRemoteDataSourceFactory implements d_2 {
    private final a_2 dataStoreProvider;
    private final LocalMlcPipDataRemoteModule module;

    public LocalMlcPipDataRemoteModule_ProvideLocalMlcPipDataRemoteDataSourceFactory(LocalMlcPipDataRemoteModule localMlcPipDataRemoteModule, a_2 dataStoreProvider) {
        this.module = localMlcPipDataRemoteModule;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static LocalMlcPipDataRemoteModule_ProvideLocalMlcPipDataRemoteDataSourceFactory create(LocalMlcPipDataRemoteModule localMlcPipDataRemoteModule, a_2 dataStoreProvider) {
        return new LocalMlcPipDataRemoteModule_ProvideLocalMlcPipDataRemoteDataSourceFactory(localMlcPipDataRemoteModule, dataStoreProvider);
    }

    /**
     * The module decides which implementation is returned. Its result goes through c_2.d, and the
     * cast then throws ClassCastException if that value is not a LocalMlcPipDataRemoteDataSource.
     */
    public static LocalMlcPipDataRemoteDataSource provideLocalMlcPipDataRemoteDataSource(LocalMlcPipDataRemoteModule localMlcPipDataRemoteModule, DataStore dataStore) {
        return (LocalMlcPipDataRemoteDataSource) c_2.d(localMlcPipDataRemoteModule.provideLocalMlcPipDataRemoteDataSource(dataStore));
    }

    @Override
    public LocalMlcPipDataRemoteDataSource get() {
        // Delegating to the static method keeps instance and static callers on one path. The data
        // store is fetched on every call, so nothing is cached here.
        return provideLocalMlcPipDataRemoteDataSource(this.module, (DataStore) this.dataStoreProvider.get());
    }
}
