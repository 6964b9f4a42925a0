package com.velbenor.cjmall.data.tab.component.home.di;

import cf.a_2;

import com.velbenor.cjmall.data.tab.component.home.datasource.LocalMlcPipDataRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.repository.LocalMlcPipDataRepository;

import xe.c_2;
import xe.d_2;

/**
 * This is the module route to the repository. LocalMlcPipDataRepositoryImpl_Factory builds
 * LocalMlcPipDataRepositoryImpl directly from the same remote data source instead.
 */
public final class LocalMlcPipDataRepositoryModule_ProvideLocalMlcPipRepositoryFactory implements d_2 {
    private final a_2 remoteProvider;
    private final LocalMlcPipDataRepositoryModule module;

    public LocalMlcPipDataRepositoryModule_ProvideLocalMlcPipRepositoryFactory(LocalMlcPipDataRepositoryModule localMlcPipDataRepositoryModule, a_2 remoteProvider) {
        this.module = localMlcPipDataRepositoryModule;
        this.remoteProvider = remoteProvider;
    }

    public static LocalMlcPipDataRepositoryModule_ProvideLocalMlcPipRepositoryFactory create(LocalMlcPipDataRepositoryModule localMlcPipDataRepositoryModule, a_2 remoteProvider) {
        return new LocalMlcPipDataRepositoryModule_ProvideLocalMlcPipRepositoryFactory(localMlcPipDataRepositoryModule, remoteProvider);
    }

    public static LocalMlcPipDataRepository provideLocalMlcPipRepository(LocalMlcPipDataRepositoryModule localMlcPipDataRepositoryModule, LocalMlcPipDataRemoteDataSource localMlcPipDataRemoteDataSource) {
        return (LocalMlcPipDataRepository) c_2.d(localMlcPipDataRepositoryModule.provideLocalMlcPipRepository(localMlcPipDataRemoteDataSource));
    }

    @Override
    public LocalMlcPipDataRepository get() {
        // The remote data source is resolved before the module runs, on every call. The static
        // provideLocalMlcPipRepository lets callers pass one in without a provider.
        return provideLocalMlcPipRepository(this.module, (LocalMlcPipDataRemoteDataSource) this.remoteProvider.get());
    }
}
