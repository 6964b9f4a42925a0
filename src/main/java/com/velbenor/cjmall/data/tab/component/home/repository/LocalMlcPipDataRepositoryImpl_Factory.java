/*
 * Constructs LocalMlcPipDataRepositoryImpl directly from a remote data source, with no module
 * method in between. Each get() reads remoteProvider once and calls the constructor, so each call
 * returns a new repository object.
 */
package com.velbenor.cjmall.data.tab.component.home.repository;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.datasource.LocalMlcPipDataRemoteDataSource;

import dagger.internal.Factory;

public final class LocalMlcPipDataRepositoryImpl_Factory implements Factory {
    private final Provider remoteProvider;

    public LocalMlcPipDataRepositoryImpl_Factory(Provider remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static LocalMlcPipDataRepositoryImpl_Factory create(Provider remoteProvider) {
        return new LocalMlcPipDataRepositoryImpl_Factory(remoteProvider);
    }

    /**
     * Can be used without a provider; the argument is not null-checked here.
     */
    public static LocalMlcPipDataRepositoryImpl newInstance(LocalMlcPipDataRemoteDataSource localMlcPipDataRemoteDataSource) {
        return new LocalMlcPipDataRepositoryImpl(localMlcPipDataRemoteDataSource);
    }

    @Override
    public LocalMlcPipDataRepositoryImpl get() {
        return newInstance((LocalMlcPipDataRemoteDataSource) this.remoteProvider.get());
    }
}
