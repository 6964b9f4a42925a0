/*
 * Supplies the on-pick page remote data source through a module method rather than a constructor.
 * get() resolves a DataStore from the provider and passes it, together with the stored module
 * instance, to the module's providePurpleDotOnPickPageRemoteDataSource. It returns the result
 * typed as the PPDOnPickPageRemoteDataSource interface. The module must be supplied when the
 * factory is created, because the binding is an instance method on it.
 */
package com.velbenor.cjmall.data.purpledot.page.onpick.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.page.onpick.datasource.PPDOnPickPageRemoteDataSource;

public final class PPDOnPickPageRemoteModule_ProvidePurpleDotOnPickPageRemoteDataSourceFactory implements Factory {
    private final Provider dataStoreProvider;
    private final PPDOnPickPageRemoteModule module;

    public PPDOnPickPageRemoteModule_ProvidePurpleDotOnPickPageRemoteDataSourceFactory(PPDOnPickPageRemoteModule pPDOnPickPageRemoteModule, Provider provider) {
        this.module = pPDOnPickPageRemoteModule;
        this.dataStoreProvider = provider;
    }

    public static PPDOnPickPageRemoteModule_ProvidePurpleDotOnPickPageRemoteDataSourceFactory create(PPDOnPickPageRemoteModule pPDOnPickPageRemoteModule, Provider provider) {
        return new PPDOnPickPageRemoteModule_ProvidePurpleDotOnPickPageRemoteDataSourceFactory(pPDOnPickPageRemoteModule, provider);
    }

    public static PPDOnPickPageRemoteDataSource providePurpleDotOnPickPageRemoteDataSource(PPDOnPickPageRemoteModule pPDOnPickPageRemoteModule, DataStore dataStore) {
        // A null from the module method is not passed on: checkNotNullFromProvides throws instead,
        // so callers always receive a non-null data source.
        return (PPDOnPickPageRemoteDataSource) Preconditions.checkNotNullFromProvides(pPDOnPickPageRemoteModule.providePurpleDotOnPickPageRemoteDataSource(dataStore));
    }

    @Override
    public PPDOnPickPageRemoteDataSource get() {
        return providePurpleDotOnPickPageRemoteDataSource(this.module, (DataStore) this.dataStoreProvider.get());
    }
}
