/*
 * Constructs HomeModuleListRepositoryImpl directly through its constructor, passing it a remote
 * data source from remoteProvider. No module and no null check are involved. create() wraps the
 * provider, newInstance() builds from a source that is already resolved, and get() joins the two.
 */
package com.velbenor.cjmall.data.tab.component.home.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.datasource.HomeModuleListRemoteDataSource;

public final class HomeModuleListRepositoryImpl_Factory implements Factory<HomeModuleListRepositoryImpl> {
    private final Provider<HomeModuleListRemoteDataSource> remoteProvider;

    public HomeModuleListRepositoryImpl_Factory(Provider<HomeModuleListRemoteDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static HomeModuleListRepositoryImpl_Factory create(
            Provider<HomeModuleListRemoteDataSource> remoteProvider) {
        return new HomeModuleListRepositoryImpl_Factory(remoteProvider);
    }

    public static HomeModuleListRepositoryImpl newInstance(HomeModuleListRemoteDataSource remote) {
        return new HomeModuleListRepositoryImpl(remote);
    }

    @Override
    public HomeModuleListRepositoryImpl get() {
        // Each call returns a new repository instance, and the provider is asked for the remote
        // source every time.
        return newInstance(remoteProvider.get());
    }
}
