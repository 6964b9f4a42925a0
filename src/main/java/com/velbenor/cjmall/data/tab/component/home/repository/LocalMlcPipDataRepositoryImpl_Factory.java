package com.velbenor.cjmall.data.tab.component.home.repository;

import cf.a_2;

import com.velbenor.cjmall.data.tab.component.home.datasource.LocalMlcPipDataRemoteDataSource;

import xe.d_2;

public final class LocalMlcPipDataRepositoryImpl_Factory implements d_2 {
    private final a_2 remoteProvider;

    public LocalMlcPipDataRepositoryImpl_Factory(a_2 remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static LocalMlcPipDataRepositoryImpl_Factory create(a_2 remoteProvider) {
        return new LocalMlcPipDataRepositoryImpl_Factory(remoteProvider);
    }

    public static LocalMlcPipDataRepositoryImpl newInstance(LocalMlcPipDataRemoteDataSource localMlcPipDataRemoteDataSource) {
        return new LocalMlcPipDataRepositoryImpl(localMlcPipDataRemoteDataSource);
    }

    @Override
    public LocalMlcPipDataRepositoryImpl get() {
        // No module is involved: this always constructs LocalMlcPipDataRepositoryImpl, with a
        // remote data source fetched from the provider on each call.
        return newInstance((LocalMlcPipDataRemoteDataSource) this.remoteProvider.get());
    }
}
