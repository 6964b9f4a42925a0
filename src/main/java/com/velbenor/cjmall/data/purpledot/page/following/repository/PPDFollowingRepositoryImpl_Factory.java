/*
 * Builds a PPDFollowingRepositoryImpl for Dagger: get() asks the held provider for a
 * PPDFollowingRemoteDataSource and hands it to newInstance, which calls the constructor directly.
 */
package com.velbenor.cjmall.data.purpledot.page.following.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRemoteDataSource;

public final class PPDFollowingRepositoryImpl_Factory implements Factory {
    private final Provider remoteProvider;

    public PPDFollowingRepositoryImpl_Factory(Provider provider) {
        this.remoteProvider = provider;
    }

    public static PPDFollowingRepositoryImpl_Factory create(Provider provider) {
        return new PPDFollowingRepositoryImpl_Factory(provider);
    }

    /**
     * Being static, it can build the repository from a data source already at hand, without any
     * factory instance or provider.
     */
    public static PPDFollowingRepositoryImpl newInstance(PPDFollowingRemoteDataSource pPDFollowingRemoteDataSource) {
        return new PPDFollowingRepositoryImpl(pPDFollowingRemoteDataSource);
    }

    @Override
    public PPDFollowingRepositoryImpl get() {
        return newInstance((PPDFollowingRemoteDataSource) this.remoteProvider.get());
    }
}
