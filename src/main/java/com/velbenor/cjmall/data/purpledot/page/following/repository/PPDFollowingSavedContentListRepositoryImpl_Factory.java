package com.velbenor.cjmall.data.purpledot.page.following.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingSavedContentListRemoteDataSource;

/**
 * create() and the constructor are interchangeable. newInstance() skips the provider entirely for
 * callers that already have a data source.
 */
public final class PPDFollowingSavedContentListRepositoryImpl_Factory implements d_2 {
    private final a_2 remoteProvider;

    public PPDFollowingSavedContentListRepositoryImpl_Factory(a_2 provider) {
        this.remoteProvider = provider;
    }

    public static PPDFollowingSavedContentListRepositoryImpl_Factory create(a_2 provider) {
        return new PPDFollowingSavedContentListRepositoryImpl_Factory(provider);
    }

    public static PPDFollowingSavedContentListRepositoryImpl newInstance(PPDFollowingSavedContentListRemoteDataSource pPDFollowingSavedContentListRemoteDataSource) {
        return new PPDFollowingSavedContentListRepositoryImpl(pPDFollowingSavedContentListRemoteDataSource);
    }

    @Override
    public PPDFollowingSavedContentListRepositoryImpl get() {
        // remoteProvider.get() runs once per invocation. Whether two repositories share a data
        // source depends on that provider, not on this class.
        return newInstance((PPDFollowingSavedContentListRemoteDataSource) this.remoteProvider.get());
    }
}
