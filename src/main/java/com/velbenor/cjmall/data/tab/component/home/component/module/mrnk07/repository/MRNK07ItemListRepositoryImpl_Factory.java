/*
 * Constructs MRNK07ItemListRepositoryImpl directly from an injected
 * MRNK07ItemListRemoteDataSource, without going through a module method. The data source comes
 * from the provider given to create, and each get call yields a fresh repository.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.datasource.MRNK07ItemListRemoteDataSource;

public final class MRNK07ItemListRepositoryImpl_Factory implements Factory<MRNK07ItemListRepositoryImpl> {
    private final Provider<MRNK07ItemListRemoteDataSource> remoteProvider;

    public MRNK07ItemListRepositoryImpl_Factory(Provider<MRNK07ItemListRemoteDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    @Override
    public MRNK07ItemListRepositoryImpl get() {
        return newInstance(remoteProvider.get());
    }

    public static MRNK07ItemListRepositoryImpl_Factory create(Provider<MRNK07ItemListRemoteDataSource> remoteProvider) {
        return new MRNK07ItemListRepositoryImpl_Factory(remoteProvider);
    }

    /**
     * Builds a repository from a data source the caller already holds, with no provider lookup.
     */
    public static MRNK07ItemListRepositoryImpl newInstance(MRNK07ItemListRemoteDataSource remote) {
        return new MRNK07ItemListRepositoryImpl(remote);
    }
}
