/*
 * Supplies the MRNK08AItemListRepository domain interface by passing a remote data source from the
 * held provider to MRNK08AItemListRepositoryModule's provider method. Control runs from create, to
 * get, to the remote provider, to the module. The module alone picks the concrete repository type.
 * The domain interface lives under an mrnk08a package, while the data source lives under mrnk08.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.datasource.MRNK08AItemListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.repository.MRNK08AItemListRepository;

public final class MRNK08AItemListRepositoryModule_ProvideMRNK08AItemListRepositoryFactory implements Factory<MRNK08AItemListRepository> {
    private final MRNK08AItemListRepositoryModule module;
    private final Provider<MRNK08AItemListRemoteDataSource> remoteProvider;

    public MRNK08AItemListRepositoryModule_ProvideMRNK08AItemListRepositoryFactory(MRNK08AItemListRepositoryModule module, Provider<MRNK08AItemListRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public MRNK08AItemListRepository get() {
        // The data source binding is resolved before the module is called, so a failure in that
        // binding surfaces from this call.
        return provideMRNK08AItemListRepository(module, remoteProvider.get());
    }

    public static MRNK08AItemListRepositoryModule_ProvideMRNK08AItemListRepositoryFactory create(MRNK08AItemListRepositoryModule module, Provider<MRNK08AItemListRemoteDataSource> remoteProvider) {
        return new MRNK08AItemListRepositoryModule_ProvideMRNK08AItemListRepositoryFactory(module, remoteProvider);
    }

    public static MRNK08AItemListRepository provideMRNK08AItemListRepository(MRNK08AItemListRepositoryModule instance, MRNK08AItemListRemoteDataSource remote) {
        // A null from the module's provider method makes Dagger's checkNotNull throw
        // NullPointerException, so callers never receive a null repository.
        return (MRNK08AItemListRepository) Preconditions.checkNotNull(instance.provideMRNK08AItemListRepository(remote));
    }
}
