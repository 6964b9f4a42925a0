/*
 * Supplies PPDFollowingRecommendListRepositoryImpl instances to Dagger. At each get() call it
 * pulls a remote data source from the stored provider and passes it to the repository constructor.
 * The provider is only held at construction, and nothing is fetched until get() runs.
 */
package com.velbenor.cjmall.data.purpledot.page.following.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRecommendListRemoteDataSource;

public final class PPDFollowingRecommendListRepositoryImpl_Factory implements Factory {
    private final Provider remoteProvider;

    public PPDFollowingRecommendListRepositoryImpl_Factory(Provider provider) {
        this.remoteProvider = provider;
    }

    public static PPDFollowingRecommendListRepositoryImpl_Factory create(Provider provider) {
        return new PPDFollowingRecommendListRepositoryImpl_Factory(provider);
    }

    public static PPDFollowingRecommendListRepositoryImpl newInstance(PPDFollowingRecommendListRemoteDataSource pPDFollowingRecommendListRemoteDataSource) {
        return new PPDFollowingRecommendListRepositoryImpl(pPDFollowingRecommendListRemoteDataSource);
    }

    @Override
    public PPDFollowingRecommendListRepositoryImpl get() {
        // The cast is required because the field is a raw Provider whose get() returns Object.
        return newInstance((PPDFollowingRecommendListRemoteDataSource) this.remoteProvider.get());
    }
}
