/*
 * Produces a GetEventApplyInfoRemoteDataSource on request by combining the stored
 * GetEventApplyInfoRemoteModule with a DataStore drawn from the injected provider. Control runs
 * from get() to the static provide method to the module. No result is cached between calls.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.GetEventApplyInfoRemoteDataSource;

/**
 * The module instance and the DataStore provider are both fixed at construction and never
 * reassigned. A single factory therefore always delegates to the same module.
 */
public final class GetEventApplyInfoRemoteModule_ProvideGetEventApplyInfoRemoteDataSourceFactory implements Factory<GetEventApplyInfoRemoteDataSource> {
    private final Provider<DataStore> dataStoreProvider;
    private final GetEventApplyInfoRemoteModule module;

    public GetEventApplyInfoRemoteModule_ProvideGetEventApplyInfoRemoteDataSourceFactory(GetEventApplyInfoRemoteModule module, Provider<DataStore> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static GetEventApplyInfoRemoteModule_ProvideGetEventApplyInfoRemoteDataSourceFactory create(GetEventApplyInfoRemoteModule module, Provider<DataStore> dataStoreProvider) {
        return new GetEventApplyInfoRemoteModule_ProvideGetEventApplyInfoRemoteDataSourceFactory(module, dataStoreProvider);
    }

    /**
     * This static form also serves callers that already hold a DataStore. A null returned by the
     * module becomes a NullPointerException through Preconditions.checkNotNull.
     */
    public static GetEventApplyInfoRemoteDataSource provideGetEventApplyInfoRemoteDataSource(GetEventApplyInfoRemoteModule instance, DataStore dataStore) {
        return (GetEventApplyInfoRemoteDataSource) Preconditions.checkNotNull(instance.provideGetEventApplyInfoRemoteDataSource(dataStore));
    }

    @Override // javax.inject.Provider
    public GetEventApplyInfoRemoteDataSource get() {
        // The DataStore is requested lazily, each time a data source is wanted.
        return provideGetEventApplyInfoRemoteDataSource(this.module, this.dataStoreProvider.get());
    }
}
