/*
 * Produces PPDFollowingSavedContentListRepositoryImpl objects from a provider of the saved-content
 * remote data source. On every get() the factory resolves that provider and constructs a new
 * repository around the result. create() and the public constructor are two equivalent ways to
 * wrap the provider.
 */
package com.velbenor.cjmall.data.purpledot.page.following.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingSavedContentListRemoteDataSource;

public final class PPDFollowingSavedContentListRepositoryImpl_Factory implements Factory {
    private final Provider remoteProvider;

    public PPDFollowingSavedContentListRepositoryImpl_Factory(Provider provider) {
        this.remoteProvider = provider;
    }

    public static PPDFollowingSavedContentListRepositoryImpl_Factory create(Provider provider) {
        return new PPDFollowingSavedContentListRepositoryImpl_Factory(provider);
    }

    public static PPDFollowingSavedContentListRepositoryImpl newInstance(PPDFollowingSavedContentListRemoteDataSource pPDFollowingSavedContentListRemoteDataSource) {
        return new PPDFollowingSavedContentListRepositoryImpl(pPDFollowingSavedContentListRemoteDataSource);
    }

    @Override
    public PPDFollowingSavedContentListRepositoryImpl get() {
        // Each call builds a separate repository object; whether the data source it receives is
        // shared depends on the provider passed in.
        return newInstance((PPDFollowingSavedContentListRemoteDataSource) this.remoteProvider.get());
    }
}
