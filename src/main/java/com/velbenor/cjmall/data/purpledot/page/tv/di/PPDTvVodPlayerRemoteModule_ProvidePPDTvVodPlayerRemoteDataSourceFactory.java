/*
 * Exposes the module's providePPDTvVodPlayerRemoteDataSource method as a Dagger Factory for the
 * PPDTvVodPlayerRemoteDataSource interface. get takes a DataStore from its provider and forwards
 * it, with the held module instance, to the static helper. The helper calls the module method and
 * rejects a null result. The module chooses the concrete data source.
 */
package com.velbenor.cjmall.data.purpledot.page.tv.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.page.tv.datasource.PPDTvVodPlayerRemoteDataSource;

public final class PPDTvVodPlayerRemoteModule_ProvidePPDTvVodPlayerRemoteDataSourceFactory implements Factory<PPDTvVodPlayerRemoteDataSource> {
    /**
     * The same module instance serves every get call, so any state the module keeps is shared by
     * all data sources it produces.
     */
    private final PPDTvVodPlayerRemoteModule module;
    private final Provider<DataStore> dataStoreProvider;

    public PPDTvVodPlayerRemoteModule_ProvidePPDTvVodPlayerRemoteDataSourceFactory(PPDTvVodPlayerRemoteModule pPDTvVodPlayerRemoteModule, Provider<DataStore> dataStoreProvider) {
        this.module = pPDTvVodPlayerRemoteModule;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static PPDTvVodPlayerRemoteModule_ProvidePPDTvVodPlayerRemoteDataSourceFactory create(PPDTvVodPlayerRemoteModule pPDTvVodPlayerRemoteModule, Provider<DataStore> dataStoreProvider) {
        return new PPDTvVodPlayerRemoteModule_ProvidePPDTvVodPlayerRemoteDataSourceFactory(pPDTvVodPlayerRemoteModule, dataStoreProvider);
    }

    public static PPDTvVodPlayerRemoteDataSource providePPDTvVodPlayerRemoteDataSource(PPDTvVodPlayerRemoteModule pPDTvVodPlayerRemoteModule, DataStore dataStore) {
        // checkNotNull throws NullPointerException when the module returns null, so a null never
        // reaches an injection site.
        return (PPDTvVodPlayerRemoteDataSource) Preconditions.checkNotNull(pPDTvVodPlayerRemoteModule.providePPDTvVodPlayerRemoteDataSource(dataStore));
    }

    @Override // javax.inject.Provider
    public PPDTvVodPlayerRemoteDataSource get() {
        return providePPDTvVodPlayerRemoteDataSource(this.module, this.dataStoreProvider.get());
    }
}
