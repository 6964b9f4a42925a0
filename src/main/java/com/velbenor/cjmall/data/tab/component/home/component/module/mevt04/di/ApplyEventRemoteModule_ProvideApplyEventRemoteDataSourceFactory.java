/*
 * Supplies an ApplyEventRemoteDataSource to Dagger by asking the stored ApplyEventRemoteModule for
 * one and passing it a DataStore taken from the injected provider. The factory caches nothing, so
 * each get() fetches the DataStore and calls the module again.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.ApplyEventRemoteDataSource;

public final class ApplyEventRemoteModule_ProvideApplyEventRemoteDataSourceFactory implements Factory<ApplyEventRemoteDataSource> {
    private final Provider<DataStore> dataStoreProvider;
    private final ApplyEventRemoteModule module;

    public ApplyEventRemoteModule_ProvideApplyEventRemoteDataSourceFactory(ApplyEventRemoteModule module, Provider<DataStore> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static ApplyEventRemoteModule_ProvideApplyEventRemoteDataSourceFactory create(ApplyEventRemoteModule module, Provider<DataStore> dataStoreProvider) {
        return new ApplyEventRemoteModule_ProvideApplyEventRemoteDataSourceFactory(module, dataStoreProvider);
    }

    /**
     * Callers can use this static path without a factory instance. If the module returns null,
     * Preconditions.checkNotNull throws NullPointerException here instead of passing the null on.
     */
    public static ApplyEventRemoteDataSource provideApplyEventRemoteDataSource(ApplyEventRemoteModule instance, DataStore dataStore) {
        return (ApplyEventRemoteDataSource) Preconditions.checkNotNull(instance.provideApplyEventRemoteDataSource(dataStore));
    }

    @Override // javax.inject.Provider
    public ApplyEventRemoteDataSource get() {
        // The DataStore is resolved only when get() runs, not when the factory is built.
        return provideApplyEventRemoteDataSource(this.module, this.dataStoreProvider.get());
    }
}
