/*
 * Supplies the home module list remote data source by calling the module's provide method with a
 * DataStore taken from its provider. The constructor and create() only store the module and
 * provider. Construction happens in get() or in the static provide method, which callers that
 * already hold a DataStore can use directly. Nothing is cached here, so each get() asks the
 * provider again and runs the module method again.
 */
package com.velbenor.cjmall.data.tab.component.home.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.datasource.HomeModuleListRemoteDataSource;

public final class HomeModuleListRemoteModule_ProvideHomeModuleListRemoteDataSourceFactory implements Factory<HomeModuleListRemoteDataSource> {
    /**
     * The module instance that does the actual construction; it is held so that every get() goes
     * through the same module.
     */
    private final HomeModuleListRemoteModule module;

    private final Provider<DataStore> dataStoreProvider;

    public HomeModuleListRemoteModule_ProvideHomeModuleListRemoteDataSourceFactory(HomeModuleListRemoteModule module,
            Provider<DataStore> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static HomeModuleListRemoteModule_ProvideHomeModuleListRemoteDataSourceFactory create(HomeModuleListRemoteModule module,
            Provider<DataStore> dataStoreProvider) {
        return new HomeModuleListRemoteModule_ProvideHomeModuleListRemoteDataSourceFactory(module, dataStoreProvider);
    }

    public static HomeModuleListRemoteDataSource provideHomeModuleListRemoteDataSource(HomeModuleListRemoteModule module,
            DataStore dataStore) {
        // checkNotNullFromProvides throws if the module method returns null, so a null never
        // reaches the code being injected.
        return Preconditions.checkNotNullFromProvides(module.provideHomeModuleListRemoteDataSource(dataStore));
    }

    @Override
    public HomeModuleListRemoteDataSource get() {
        // The DataStore is fetched when get() is called, not at construction, so the provider is
        // only consulted when a data source is actually requested.
        return provideHomeModuleListRemoteDataSource(module, dataStoreProvider.get());
    }
}
