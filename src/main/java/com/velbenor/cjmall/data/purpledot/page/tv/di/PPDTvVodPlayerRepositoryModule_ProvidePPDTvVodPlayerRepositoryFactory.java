/*
 * Turns the module's providePPDTvVodPlayerRepository method into a Dagger Factory for the
 * PPDTvVodPlayerRepository domain interface. get first resolves a PPDTvVodPlayerRemoteDataSource
 * from remoteProvider, then passes it and the held module to the static helper. The helper runs
 * the module method and applies a null check. This links the data layer's data source to the
 * domain-facing repository type.
 */
package com.velbenor.cjmall.data.purpledot.page.tv.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.tv.datasource.PPDTvVodPlayerRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.page.tv.repository.PPDTvVodPlayerRepository;

public final class PPDTvVodPlayerRepositoryModule_ProvidePPDTvVodPlayerRepositoryFactory implements Factory<PPDTvVodPlayerRepository> {
    private final PPDTvVodPlayerRepositoryModule module;
    private final Provider<PPDTvVodPlayerRemoteDataSource> remoteProvider;

    public PPDTvVodPlayerRepositoryModule_ProvidePPDTvVodPlayerRepositoryFactory(PPDTvVodPlayerRepositoryModule pPDTvVodPlayerRepositoryModule, Provider<PPDTvVodPlayerRemoteDataSource> remoteProvider) {
        this.module = pPDTvVodPlayerRepositoryModule;
        this.remoteProvider = remoteProvider;
    }

    public static PPDTvVodPlayerRepositoryModule_ProvidePPDTvVodPlayerRepositoryFactory create(PPDTvVodPlayerRepositoryModule pPDTvVodPlayerRepositoryModule, Provider<PPDTvVodPlayerRemoteDataSource> remoteProvider) {
        return new PPDTvVodPlayerRepositoryModule_ProvidePPDTvVodPlayerRepositoryFactory(pPDTvVodPlayerRepositoryModule, remoteProvider);
    }

    public static PPDTvVodPlayerRepository providePPDTvVodPlayerRepository(PPDTvVodPlayerRepositoryModule pPDTvVodPlayerRepositoryModule, PPDTvVodPlayerRemoteDataSource pPDTvVodPlayerRemoteDataSource) {
        // The cast narrows checkNotNull's generic result to the interface. A null from the module
        // makes this throw NullPointerException instead of returning.
        return (PPDTvVodPlayerRepository) Preconditions.checkNotNull(pPDTvVodPlayerRepositoryModule.providePPDTvVodPlayerRepository(pPDTvVodPlayerRemoteDataSource));
    }

    @Override // javax.inject.Provider
    public PPDTvVodPlayerRepository get() {
        // The remote data source is resolved first on each call. It comes from remoteProvider, so
        // scoping on that provider decides whether repositories share it.
        return providePPDTvVodPlayerRepository(this.module, this.remoteProvider.get());
    }
}
