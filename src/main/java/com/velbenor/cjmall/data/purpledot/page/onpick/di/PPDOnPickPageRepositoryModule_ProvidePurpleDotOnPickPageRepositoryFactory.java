package com.velbenor.cjmall.data.purpledot.page.onpick.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.purpledot.page.onpick.datasource.PPDOnPickPageRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.page.onpick.repository.PPDOnPickPageRepository;

/**
 * The module decides the concrete PPDOnPickPageRepository. This class only supplies the remote
 * data source that the module method takes.
 */
public final class PPDOnPickPageRepositoryModule_ProvidePurpleDotOnPickPageRepositoryFactory implements d_2 {
    private final PPDOnPickPageRepositoryModule module;
    private final a_2 remoteProvider;

    public PPDOnPickPageRepositoryModule_ProvidePurpleDotOnPickPageRepositoryFactory(PPDOnPickPageRepositoryModule pPDOnPickPageRepositoryModule, a_2 provider) {
        this.module = pPDOnPickPageRepositoryModule;
        this.remoteProvider = provider;
    }

    public static PPDOnPickPageRepositoryModule_ProvidePurpleDotOnPickPageRepositoryFactory create(PPDOnPickPageRepositoryModule pPDOnPickPageRepositoryModule, a_2 provider) {
        return new PPDOnPickPageRepositoryModule_ProvidePurpleDotOnPickPageRepositoryFactory(pPDOnPickPageRepositoryModule, provider);
    }

    /**
     * Static, so the module method can be invoked with an explicit data source and no factory
     * instance.
     */
    public static PPDOnPickPageRepository providePurpleDotOnPickPageRepository(PPDOnPickPageRepositoryModule pPDOnPickPageRepositoryModule, PPDOnPickPageRemoteDataSource pPDOnPickPageRemoteDataSource) {
        // The module's return value goes through c_2.d and is then cast. A value of the wrong type
        // throws ClassCastException.
        return (PPDOnPickPageRepository) c_2.d(pPDOnPickPageRepositoryModule.providePurpleDotOnPickPageRepository(pPDOnPickPageRemoteDataSource));
    }

    @Override
    public PPDOnPickPageRepository get() {
        // Whether repeated calls share one repository depends on the module and remoteProvider,
        // since nothing is held here.
        return providePurpleDotOnPickPageRepository(this.module, (PPDOnPickPageRemoteDataSource) this.remoteProvider.get());
    }
}
