package com.velbenor.cjmall.data.purpledot.page.player.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.purpledot.page.player.datasource.PPDPlayerRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.page.player.repository.PPDPlayerRepository;

/**
 * The module supplies the concrete PPDPlayerRepository. This class only resolves the remote data
 * source that the module method expects.
 */
public final class PPDPlayerListRepositoryModule_ProvidePurpleDotPlayerListRepositoryFactory implements d_2 {
    private final PPDPlayerListRepositoryModule module;
    private final a_2 remoteProvider;

    public PPDPlayerListRepositoryModule_ProvidePurpleDotPlayerListRepositoryFactory(PPDPlayerListRepositoryModule pPDPlayerListRepositoryModule, a_2 provider) {
        this.module = pPDPlayerListRepositoryModule;
        this.remoteProvider = provider;
    }

    public static PPDPlayerListRepositoryModule_ProvidePurpleDotPlayerListRepositoryFactory create(PPDPlayerListRepositoryModule pPDPlayerListRepositoryModule, a_2 provider) {
        return new PPDPlayerListRepositoryModule_ProvidePurpleDotPlayerListRepositoryFactory(pPDPlayerListRepositoryModule, provider);
    }

    /**
     * Static, so the module can be called with a data source directly, without building this
     * factory.
     */
    public static PPDPlayerRepository providePurpleDotPlayerListRepository(PPDPlayerListRepositoryModule pPDPlayerListRepositoryModule, PPDPlayerRemoteDataSource pPDPlayerRemoteDataSource) {
        // The return value goes through c_2.d before being cast to PPDPlayerRepository.
        return (PPDPlayerRepository) c_2.d(pPDPlayerListRepositoryModule.providePurpleDotPlayerListRepository(pPDPlayerRemoteDataSource));
    }

    @Override
    public PPDPlayerRepository get() {
        // Sharing across calls depends on the module and remoteProvider.
        return providePurpleDotPlayerListRepository(this.module, (PPDPlayerRemoteDataSource) this.remoteProvider.get());
    }
}
