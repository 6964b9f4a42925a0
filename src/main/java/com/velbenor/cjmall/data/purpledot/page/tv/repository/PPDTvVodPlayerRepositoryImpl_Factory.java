/*
 * Supplies PPDTvVodPlayerRepositoryImpl to Dagger by taking a PPDTvVodPlayerRemoteDataSource from
 * remoteProvider and passing it to the constructor through newInstance. It builds the concrete
 * class directly and involves no module, unlike the module factory that returns the repository
 * interface.
 */
package com.velbenor.cjmall.data.purpledot.page.tv.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.tv.datasource.PPDTvVodPlayerRemoteDataSource;

public final class PPDTvVodPlayerRepositoryImpl_Factory implements Factory<PPDTvVodPlayerRepositoryImpl> {
    private final Provider<PPDTvVodPlayerRemoteDataSource> remoteProvider;

    public PPDTvVodPlayerRepositoryImpl_Factory(Provider<PPDTvVodPlayerRemoteDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static PPDTvVodPlayerRepositoryImpl_Factory create(Provider<PPDTvVodPlayerRemoteDataSource> remoteProvider) {
        return new PPDTvVodPlayerRepositoryImpl_Factory(remoteProvider);
    }

    /**
     * Static entry point that bypasses the provider for callers that already hold a data source.
     */
    public static PPDTvVodPlayerRepositoryImpl newInstance(PPDTvVodPlayerRemoteDataSource pPDTvVodPlayerRemoteDataSource) {
        return new PPDTvVodPlayerRepositoryImpl(pPDTvVodPlayerRemoteDataSource);
    }

    @Override // javax.inject.Provider
    public PPDTvVodPlayerRepositoryImpl get() {
        return newInstance(this.remoteProvider.get());
    }
}
