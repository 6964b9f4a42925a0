package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.repository;

import factory.Factory;

import provider.Provider2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.ApplyEventRemoteDataSource;

/**
 * Constructs ApplyEventRepositoryImpl directly, without a module. No null check is needed because
 * new never yields null.
 */
public final class ApplyEventRepositoryImpl_Factory implements Factory<ApplyEventRepositoryImpl> {
    private final Provider2<ApplyEventRemoteDataSource> remoteProvider;

    public ApplyEventRepositoryImpl_Factory(Provider2<ApplyEventRemoteDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static ApplyEventRepositoryImpl_Factory create(Provider2<ApplyEventRemoteDataSource> remoteProvider) {
        return new ApplyEventRepositoryImpl_Factory(remoteProvider);
    }

    public static ApplyEventRepositoryImpl newInstance(ApplyEventRemoteDataSource remote) {
        return new ApplyEventRepositoryImpl(remote);
    }

    @Override // provider.Provider2
    public ApplyEventRepositoryImpl get() {
        // Returns a fresh ApplyEventRepositoryImpl per call. Sharing one instance is up to whoever
        // holds this factory.
        return newInstance(this.remoteProvider.get());
    }
}
