/*
 * Yields a GetUserPromotionStatusRemoteDataSource by asking the stored
 * GetUserPromotionInfoRemoteModule's provideUserPromotionInfoRemoteDataSource for one, with a
 * DataStore resolved from the injected provider. The names say Info while the provided type says
 * Status, so searches for either word lead here. Nothing is cached between get() calls.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource.GetUserPromotionStatusRemoteDataSource;

/**
 * Dagger binds this factory to GetUserPromotionStatusRemoteDataSource, the interface type, not to
 * a concrete implementation.
 */
public final class GetUserPromotionInfoRemoteModule_ProvideUserPromotionInfoRemoteDataSourceFactory implements Factory<GetUserPromotionStatusRemoteDataSource> {
    private final Provider<DataStore> dataStoreProvider;
    private final GetUserPromotionInfoRemoteModule module;

    public GetUserPromotionInfoRemoteModule_ProvideUserPromotionInfoRemoteDataSourceFactory(GetUserPromotionInfoRemoteModule module, Provider<DataStore> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static GetUserPromotionInfoRemoteModule_ProvideUserPromotionInfoRemoteDataSourceFactory create(GetUserPromotionInfoRemoteModule module, Provider<DataStore> dataStoreProvider) {
        return new GetUserPromotionInfoRemoteModule_ProvideUserPromotionInfoRemoteDataSourceFactory(module, dataStoreProvider);
    }

    /**
     * If the module returns null, Preconditions.checkNotNull throws NullPointerException, so
     * consumers never receive a null data source through this path.
     */
    public static GetUserPromotionStatusRemoteDataSource provideUserPromotionInfoRemoteDataSource(GetUserPromotionInfoRemoteModule instance, DataStore dataStore) {
        return (GetUserPromotionStatusRemoteDataSource) Preconditions.checkNotNull(instance.provideUserPromotionInfoRemoteDataSource(dataStore));
    }

    @Override // javax.inject.Provider
    public GetUserPromotionStatusRemoteDataSource get() {
        // The DataStore is pulled only when a data source is requested.
        return provideUserPromotionInfoRemoteDataSource(this.module, this.dataStoreProvider.get());
    }
}
