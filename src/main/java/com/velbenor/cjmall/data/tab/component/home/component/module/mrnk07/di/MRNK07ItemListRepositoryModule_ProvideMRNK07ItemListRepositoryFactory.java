/*
 * Supplies the MRNK07ItemListRepository domain interface by passing a remote data source, taken
 * from the held provider, to MRNK07ItemListRepositoryModule's provider method. The flow runs
 * create, then get, then the remote provider, then the module. The repository therefore depends on
 * whatever the remote data source binding yields, and the module decides which concrete repository
 * type is returned.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.datasource.MRNK07ItemListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.repository.MRNK07ItemListRepository;

public final class MRNK07ItemListRepositoryModule_ProvideMRNK07ItemListRepositoryFactory implements Factory<MRNK07ItemListRepository> {
    private final MRNK07ItemListRepositoryModule module;
    private final Provider<MRNK07ItemListRemoteDataSource> remoteProvider;

    public MRNK07ItemListRepositoryModule_ProvideMRNK07ItemListRepositoryFactory(MRNK07ItemListRepositoryModule module, Provider<MRNK07ItemListRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public MRNK07ItemListRepository get() {
        // The remote data source is resolved before the module is called, so a failure in that
        // binding surfaces here.
        return provideMRNK07ItemListRepository(module, remoteProvider.get());
    }

    public static MRNK07ItemListRepositoryModule_ProvideMRNK07ItemListRepositoryFactory create(MRNK07ItemListRepositoryModule module, Provider<MRNK07ItemListRemoteDataSource> remoteProvider) {
        return new MRNK07ItemListRepositoryModule_ProvideMRNK07ItemListRepositoryFactory(module, remoteProvider);
    }

    public static MRNK07ItemListRepository provideMRNK07ItemListRepository(MRNK07ItemListRepositoryModule instance, MRNK07ItemListRemoteDataSource remote) {
        // A null return from the module's provider method makes Dagger's checkNotNull throw
        // NullPointerException, so a null repository never reaches callers.
        return (MRNK07ItemListRepository) Preconditions.checkNotNull(instance.provideMRNK07ItemListRepository(remote));
    }
}
