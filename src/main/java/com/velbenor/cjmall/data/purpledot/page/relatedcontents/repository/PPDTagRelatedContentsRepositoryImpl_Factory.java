/*
 * Supplies PPDTagRelatedContentsRepositoryImpl instances to Dagger's injection graph. get pulls a
 * PPDTagRelatedContentListRemoteDataSource from the held provider and passes it to newInstance,
 * which calls the repository constructor. The provider is asked again on every get, so whether
 * repositories share one data source depends on how that provider is scoped.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTagRelatedContentListRemoteDataSource;

public final class PPDTagRelatedContentsRepositoryImpl_Factory implements Factory<PPDTagRelatedContentsRepositoryImpl> {
    private final Provider<PPDTagRelatedContentListRemoteDataSource> remoteProvider;

    public PPDTagRelatedContentsRepositoryImpl_Factory(Provider<PPDTagRelatedContentListRemoteDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static PPDTagRelatedContentsRepositoryImpl_Factory create(Provider<PPDTagRelatedContentListRemoteDataSource> remoteProvider) {
        return new PPDTagRelatedContentsRepositoryImpl_Factory(remoteProvider);
    }

    /**
     * Static, so code that already holds a data source can build the repository without a factory
     * or a provider.
     */
    public static PPDTagRelatedContentsRepositoryImpl newInstance(PPDTagRelatedContentListRemoteDataSource ppdTagRelatedContentListRemoteDataSource) {
        return new PPDTagRelatedContentsRepositoryImpl(ppdTagRelatedContentListRemoteDataSource);
    }

    @Override // javax.inject.Provider
    public PPDTagRelatedContentsRepositoryImpl get() {
        return newInstance(this.remoteProvider.get());
    }
}
