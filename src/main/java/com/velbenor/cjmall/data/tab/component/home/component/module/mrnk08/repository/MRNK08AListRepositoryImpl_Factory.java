/*
 * Constructs MRNK08AListRepositoryImpl directly around an injected
 * MRNK08AItemListRemoteDataSource, without a module method. The data source provider is fixed by
 * create, and each get call returns a new repository.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.datasource.MRNK08AItemListRemoteDataSource;

public final class MRNK08AListRepositoryImpl_Factory implements Factory<MRNK08AListRepositoryImpl> {
    private final Provider<MRNK08AItemListRemoteDataSource> remoteProvider;

    public MRNK08AListRepositoryImpl_Factory(Provider<MRNK08AItemListRemoteDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    @Override
    public MRNK08AListRepositoryImpl get() {
        return newInstance(remoteProvider.get());
    }

    public static MRNK08AListRepositoryImpl_Factory create(Provider<MRNK08AItemListRemoteDataSource> remoteProvider) {
        return new MRNK08AListRepositoryImpl_Factory(remoteProvider);
    }

    /**
     * Builds a repository from an existing data source with no provider lookup.
     */
    public static MRNK08AListRepositoryImpl newInstance(MRNK08AItemListRemoteDataSource remote) {
        return new MRNK08AListRepositoryImpl(remote);
    }
}
