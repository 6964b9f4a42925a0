/*
 * Links the repository layer to the remote data source. get() fetches a
 * LocalMlcPipDataRemoteDataSource from remoteProvider, passes it to
 * LocalMlcPipDataRepositoryModule, and returns the module's result as a LocalMlcPipDataRepository.
 * When remoteProvider is the data-source factory above, one get() here also pulls a DataStore and
 * builds the data source before the repository.
 */
package com.velbenor.cjmall.data.tab.component.home.di;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.datasource.LocalMlcPipDataRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.repository.LocalMlcPipDataRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LocalMlcPipDataRepositoryModule_ProvideLocalMlcPipRepositoryFactory implements Factory {
    /**
     * This provider is called again on every get(), so whether the data source is reused depends
     * on what it returns.
     */
    private final Provider remoteProvider;
    private final LocalMlcPipDataRepositoryModule module;

    public LocalMlcPipDataRepositoryModule_ProvideLocalMlcPipRepositoryFactory(LocalMlcPipDataRepositoryModule localMlcPipDataRepositoryModule, Provider remoteProvider) {
        this.module = localMlcPipDataRepositoryModule;
        this.remoteProvider = remoteProvider;
    }

    public static LocalMlcPipDataRepositoryModule_ProvideLocalMlcPipRepositoryFactory create(LocalMlcPipDataRepositoryModule localMlcPipDataRepositoryModule, Provider remoteProvider) {
        return new LocalMlcPipDataRepositoryModule_ProvideLocalMlcPipRepositoryFactory(localMlcPipDataRepositoryModule, remoteProvider);
    }

    /**
     * If the module method returns null, the call stops here with an exception instead of passing
     * null on to callers.
     */
    public static LocalMlcPipDataRepository provideLocalMlcPipRepository(LocalMlcPipDataRepositoryModule localMlcPipDataRepositoryModule, LocalMlcPipDataRemoteDataSource localMlcPipDataRemoteDataSource) {
        return (LocalMlcPipDataRepository) Preconditions.checkNotNullFromProvides(localMlcPipDataRepositoryModule.provideLocalMlcPipRepository(localMlcPipDataRemoteDataSource));
    }

    @Override
    public LocalMlcPipDataRepository get() {
        // The cast fails with ClassCastException if remoteProvider yields something other than a
        // LocalMlcPipDataRemoteDataSource.
        return provideLocalMlcPipRepository(this.module, (LocalMlcPipDataRemoteDataSource) this.remoteProvider.get());
    }
}
