/*
 * Creates ApplyEventRepositoryImpl objects by calling its constructor with an
 * ApplyEventRemoteDataSource from remoteProvider. No module is involved, and the result needs no
 * null check because a constructor cannot return null.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.ApplyEventRemoteDataSource;

public final class ApplyEventRepositoryImpl_Factory implements Factory<ApplyEventRepositoryImpl> {
    private final Provider<ApplyEventRemoteDataSource> remoteProvider;

    public ApplyEventRepositoryImpl_Factory(Provider<ApplyEventRemoteDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static ApplyEventRepositoryImpl_Factory create(Provider<ApplyEventRemoteDataSource> remoteProvider) {
        return new ApplyEventRepositoryImpl_Factory(remoteProvider);
    }

    public static ApplyEventRepositoryImpl newInstance(ApplyEventRemoteDataSource remote) {
        return new ApplyEventRepositoryImpl(remote);
    }

    @Override // javax.inject.Provider
    public ApplyEventRepositoryImpl get() {
        // A new ApplyEventRepositoryImpl is built on every get(), each with whatever data source
        // the provider returns at that moment.
        return newInstance(this.remoteProvider.get());
    }
}
