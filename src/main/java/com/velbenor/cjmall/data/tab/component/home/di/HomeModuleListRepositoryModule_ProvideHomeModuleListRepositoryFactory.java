/*
 * Builds the home module list repository by passing the module's provide method a remote data
 * source pulled from remoteProvider. The repository's only input is that data source, so each
 * get() here also calls remoteProvider.get(). Each call rebuilds through the module, so any reuse
 * of one repository has to come from outside this class.
 */
package com.velbenor.cjmall.data.tab.component.home.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.datasource.HomeModuleListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.repository.HomeModuleListRepository;

public final class HomeModuleListRepositoryModule_ProvideHomeModuleListRepositoryFactory implements Factory<HomeModuleListRepository> {
    private final HomeModuleListRepositoryModule module;

    private final Provider<HomeModuleListRemoteDataSource> remoteProvider;

    public HomeModuleListRepositoryModule_ProvideHomeModuleListRepositoryFactory(
            HomeModuleListRepositoryModule module,
            Provider<HomeModuleListRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    public static HomeModuleListRepositoryModule_ProvideHomeModuleListRepositoryFactory create(
            HomeModuleListRepositoryModule module,
            Provider<HomeModuleListRemoteDataSource> remoteProvider) {
        return new HomeModuleListRepositoryModule_ProvideHomeModuleListRepositoryFactory(module, remoteProvider);
    }

    public static HomeModuleListRepository provideHomeModuleListRepository(HomeModuleListRepositoryModule module,
            HomeModuleListRemoteDataSource remote) {
        // Fails fast with a NullPointerException if the module returns null, rather than injecting
        // null.
        return Preconditions.checkNotNullFromProvides(module.provideHomeModuleListRepository(remote));
    }

    @Override
    public HomeModuleListRepository get() {
        // The remote source is resolved on every call, so whether several repositories share one
        // source depends on how remoteProvider is bound.
        return provideHomeModuleListRepository(module, remoteProvider.get());
    }
}
