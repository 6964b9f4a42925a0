/*
 * Creates GetEventApplyInfoRepositoryImpl objects through their constructor, passing a
 * GetEventApplyInfoRemoteDataSource resolved from remoteProvider. Without a module or a null
 * check, the factory maps get() straight onto newInstance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.GetEventApplyInfoRemoteDataSource;

public final class GetEventApplyInfoRepositoryImpl_Factory implements Factory<GetEventApplyInfoRepositoryImpl> {
    private final Provider<GetEventApplyInfoRemoteDataSource> remoteProvider;

    public GetEventApplyInfoRepositoryImpl_Factory(Provider<GetEventApplyInfoRemoteDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static GetEventApplyInfoRepositoryImpl_Factory create(Provider<GetEventApplyInfoRemoteDataSource> remoteProvider) {
        return new GetEventApplyInfoRepositoryImpl_Factory(remoteProvider);
    }

    /**
     * newInstance lets code that already holds a data source build the repository directly,
     * skipping the provider.
     */
    public static GetEventApplyInfoRepositoryImpl newInstance(GetEventApplyInfoRemoteDataSource remote) {
        return new GetEventApplyInfoRepositoryImpl(remote);
    }

    @Override // javax.inject.Provider
    public GetEventApplyInfoRepositoryImpl get() {
        // Each call allocates a separate GetEventApplyInfoRepositoryImpl.
        return newInstance(this.remoteProvider.get());
    }
}
