/*
 * Supplies the player repository as the domain PPDPlayerRepository interface. get() first resolves
 * a PPDPlayerRemoteDataSource from the remote provider, then passes it to the stored module's
 * providePurpleDotPlayerListRepository. On every call the data-source binding is therefore
 * resolved before the repository is built. The concrete repository type is chosen inside the
 * module method.
 */
package com.velbenor.cjmall.data.purpledot.page.player.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.player.datasource.PPDPlayerRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.page.player.repository.PPDPlayerRepository;

public final class PPDPlayerListRepositoryModule_ProvidePurpleDotPlayerListRepositoryFactory implements Factory {
    private final PPDPlayerListRepositoryModule module;
    private final Provider remoteProvider;

    public PPDPlayerListRepositoryModule_ProvidePurpleDotPlayerListRepositoryFactory(PPDPlayerListRepositoryModule pPDPlayerListRepositoryModule, Provider provider) {
        this.module = pPDPlayerListRepositoryModule;
        this.remoteProvider = provider;
    }

    public static PPDPlayerListRepositoryModule_ProvidePurpleDotPlayerListRepositoryFactory create(PPDPlayerListRepositoryModule pPDPlayerListRepositoryModule, Provider provider) {
        return new PPDPlayerListRepositoryModule_ProvidePurpleDotPlayerListRepositoryFactory(pPDPlayerListRepositoryModule, provider);
    }

    public static PPDPlayerRepository providePurpleDotPlayerListRepository(PPDPlayerListRepositoryModule pPDPlayerListRepositoryModule, PPDPlayerRemoteDataSource pPDPlayerRemoteDataSource) {
        // checkNotNullFromProvides turns a null from the module into a thrown exception, so
        // callers of this method and of get() never receive a null repository.
        return (PPDPlayerRepository) Preconditions.checkNotNullFromProvides(pPDPlayerListRepositoryModule.providePurpleDotPlayerListRepository(pPDPlayerRemoteDataSource));
    }

    @Override
    public PPDPlayerRepository get() {
        return providePurpleDotPlayerListRepository(this.module, (PPDPlayerRemoteDataSource) this.remoteProvider.get());
    }
}
