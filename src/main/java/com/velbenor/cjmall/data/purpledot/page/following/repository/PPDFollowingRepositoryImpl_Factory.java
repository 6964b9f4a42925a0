package com.velbenor.cjmall.data.purpledot.page.following.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRemoteDataSource;

/**
 * Holds only the provider, so the data source is resolved on each get() rather than when this
 * factory is built.
 */
public final class PPDFollowingRepositoryImpl_Factory implements d_2 {
    private final a_2 remoteProvider;

    public PPDFollowingRepositoryImpl_Factory(a_2 provider) {
        this.remoteProvider = provider;
    }

    public static PPDFollowingRepositoryImpl_Factory create(a_2 provider) {
        return new PPDFollowingRepositoryImpl_Factory(provider);
    }

    public static PPDFollowingRepositoryImpl newInstance(PPDFollowingRemoteDataSource pPDFollowingRemoteDataSource) {
        return new PPDFollowingRepositoryImpl(pPDFollowingRemoteDataSource);
    }

    @Override
    public PPDFollowingRepositoryImpl get() {
        // Returns a fresh PPDFollowingRepositoryImpl on every call. No instance is cached here.
        return newInstance((PPDFollowingRemoteDataSource) this.remoteProvider.get());
    }
}
