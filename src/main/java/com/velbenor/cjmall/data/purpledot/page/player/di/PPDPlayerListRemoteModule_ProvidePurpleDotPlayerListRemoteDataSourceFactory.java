/*
 * Provides the player remote data source through a module method. The factory holds a
 * PPDPlayerListRemoteModule instance and a DataStore provider. get() resolves the DataStore, calls
 * the module's providePurpleDotPlayerListRemoteDataSource with it, and returns the value as the
 * PPDPlayerRemoteDataSource interface. Both the module and the provider must be given at creation,
 * because the binding is an instance method and its input is resolved lazily.
 */
package com.velbenor.cjmall.data.purpledot.page.player.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.page.player.datasource.PPDPlayerRemoteDataSource;

public final class PPDPlayerListRemoteModule_ProvidePurpleDotPlayerListRemoteDataSourceFactory implements Factory {
    private final Provider dataStoreProvider;
    private final PPDPlayerListRemoteModule module;

    public PPDPlayerListRemoteModule_ProvidePurpleDotPlayerListRemoteDataSourceFactory(PPDPlayerListRemoteModule pPDPlayerListRemoteModule, Provider provider) {
        this.module = pPDPlayerListRemoteModule;
        this.dataStoreProvider = provider;
    }

    public static PPDPlayerListRemoteModule_ProvidePurpleDotPlayerListRemoteDataSourceFactory create(PPDPlayerListRemoteModule pPDPlayerListRemoteModule, Provider provider) {
        return new PPDPlayerListRemoteModule_ProvidePurpleDotPlayerListRemoteDataSourceFactory(pPDPlayerListRemoteModule, provider);
    }

    public static PPDPlayerRemoteDataSource providePurpleDotPlayerListRemoteDataSource(PPDPlayerListRemoteModule pPDPlayerListRemoteModule, DataStore dataStore) {
        // checkNotNullFromProvides throws when the module returns null, so the result handed back
        // is never null.
        return (PPDPlayerRemoteDataSource) Preconditions.checkNotNullFromProvides(pPDPlayerListRemoteModule.providePurpleDotPlayerListRemoteDataSource(dataStore));
    }

    @Override
    public PPDPlayerRemoteDataSource get() {
        return providePurpleDotPlayerListRemoteDataSource(this.module, (DataStore) this.dataStoreProvider.get());
    }
}
