package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di;

import factory.NullChecker;
import factory.Factory;

import provider.Provider2;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.GetEventApplyInfoRemoteDataSource;

/**
 * GetEventApplyInfoRemoteModule turns the DataStore into the remote source. This class keeps no
 * instance between calls.
 */
public final class GetEventApplyInfoRemoteModule_ProvideGetEventApplyInfoRemoteDataSourceFactory implements Factory<GetEventApplyInfoRemoteDataSource> {
    private final Provider2<DataStore> dataStoreProvider;
    private final GetEventApplyInfoRemoteModule module;

    public GetEventApplyInfoRemoteModule_ProvideGetEventApplyInfoRemoteDataSourceFactory(GetEventApplyInfoRemoteModule module, Provider2<DataStore> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static GetEventApplyInfoRemoteModule_ProvideGetEventApplyInfoRemoteDataSourceFactory create(GetEventApplyInfoRemoteModule module, Provider2<DataStore> dataStoreProvider) {
        return new GetEventApplyInfoRemoteModule_ProvideGetEventApplyInfoRemoteDataSourceFactory(module, dataStoreProvider);
    }

    /**
     * Static entry point for callers holding a DataStore. The module must not return null, because
     * its result goes through NullChecker.checkNotNull.
     */
    public static GetEventApplyInfoRemoteDataSource provideGetEventApplyInfoRemoteDataSource(GetEventApplyInfoRemoteModule instance, DataStore dataStore) {
        return (GetEventApplyInfoRemoteDataSource) NullChecker.checkNotNull(instance.provideGetEventApplyInfoRemoteDataSource(dataStore));
    }

    @Override // provider.Provider2
    public GetEventApplyInfoRemoteDataSource get() {
        // A null dataStoreProvider or module fails here with a NullPointerException, not in the
        // constructor.
        return provideGetEventApplyInfoRemoteDataSource(this.module, this.dataStoreProvider.get());
    }
}
