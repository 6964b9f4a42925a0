package com.velbenor.cjmall.data.purpledot.page.following.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRecommendListRemoteDataSource;

/**
 * Builds a PPDFollowingRecommendListRepositoryImpl from whatever remoteProvider yields. The
 * provider is read on each get(), not when this factory is constructed.
 */
public final class PPDFollowingRecommendListRepositoryImpl_Factory implements d_2 {
    private final a_2 remoteProvider;

    public PPDFollowingRecommendListRepositoryImpl_Factory(a_2 provider) {
        this.remoteProvider = provider;
    }

    public static PPDFollowingRecommendListRepositoryImpl_Factory create(a_2 provider) {
        return new PPDFollowingRecommendListRepositoryImpl_Factory(provider);
    }

    /**
     * Lets callers that already hold a data source build the repository without going through a
     * provider.
     */
    public static PPDFollowingRecommendListRepositoryImpl newInstance(PPDFollowingRecommendListRemoteDataSource pPDFollowingRecommendListRemoteDataSource) {
        return new PPDFollowingRecommendListRepositoryImpl(pPDFollowingRecommendListRemoteDataSource);
    }

    @Override
    public PPDFollowingRecommendListRepositoryImpl get() {
        // Each call creates a new repository. The cast throws ClassCastException if remoteProvider
        // yields anything but a PPDFollowingRecommendListRemoteDataSource.
        return newInstance((PPDFollowingRecommendListRemoteDataSource) this.remoteProvider.get());
    }
}
