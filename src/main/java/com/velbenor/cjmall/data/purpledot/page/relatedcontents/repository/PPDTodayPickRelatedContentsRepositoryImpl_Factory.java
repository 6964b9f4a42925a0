/*
 * Supplies PPDTodayPickRelatedContentsRepositoryImpl instances to Dagger. Each get call fetches a
 * PPDTodayPickRelatedContentListRemoteDataSource from remoteProvider and passes it to newInstance,
 * which wraps it in a new repository. The factory never caches a result, so two get calls give two
 * repositories.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTodayPickRelatedContentListRemoteDataSource;

public final class PPDTodayPickRelatedContentsRepositoryImpl_Factory implements Factory<PPDTodayPickRelatedContentsRepositoryImpl> {
    /**
     * Read once per get call and never replaced after construction, so the factory holds no state
     * beyond this reference.
     */
    private final Provider<PPDTodayPickRelatedContentListRemoteDataSource> remoteProvider;

    public PPDTodayPickRelatedContentsRepositoryImpl_Factory(Provider<PPDTodayPickRelatedContentListRemoteDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static PPDTodayPickRelatedContentsRepositoryImpl_Factory create(Provider<PPDTodayPickRelatedContentListRemoteDataSource> remoteProvider) {
        return new PPDTodayPickRelatedContentsRepositoryImpl_Factory(remoteProvider);
    }

    public static PPDTodayPickRelatedContentsRepositoryImpl newInstance(PPDTodayPickRelatedContentListRemoteDataSource ppdTodayPickRelatedContentListRemoteDataSource) {
        return new PPDTodayPickRelatedContentsRepositoryImpl(ppdTodayPickRelatedContentListRemoteDataSource);
    }

    @Override // javax.inject.Provider
    public PPDTodayPickRelatedContentsRepositoryImpl get() {
        // The data source is resolved before the constructor runs, so a failure inside
        // remoteProvider propagates out of get and no repository is built.
        return newInstance(this.remoteProvider.get());
    }
}
