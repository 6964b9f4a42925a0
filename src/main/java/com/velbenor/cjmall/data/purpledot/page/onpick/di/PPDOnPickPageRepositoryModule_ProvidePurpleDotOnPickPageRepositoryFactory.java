/*
 * Yields the on-pick page repository in two steps: get() first obtains a
 * PPDOnPickPageRemoteDataSource from the remote provider, then calls the stored module's
 * providePurpleDotOnPickPageRepository with it. The result is exposed as the domain
 * PPDOnPickPageRepository interface, so the module method decides which implementation is
 * returned. The provider is not touched until get() is called.
 */
package com.velbenor.cjmall.data.purpledot.page.onpick.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.onpick.datasource.PPDOnPickPageRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.page.onpick.repository.PPDOnPickPageRepository;

public final class PPDOnPickPageRepositoryModule_ProvidePurpleDotOnPickPageRepositoryFactory implements Factory {
    private final PPDOnPickPageRepositoryModule module;
    private final Provider remoteProvider;

    public PPDOnPickPageRepositoryModule_ProvidePurpleDotOnPickPageRepositoryFactory(PPDOnPickPageRepositoryModule pPDOnPickPageRepositoryModule, Provider provider) {
        this.module = pPDOnPickPageRepositoryModule;
        this.remoteProvider = provider;
    }

    public static PPDOnPickPageRepositoryModule_ProvidePurpleDotOnPickPageRepositoryFactory create(PPDOnPickPageRepositoryModule pPDOnPickPageRepositoryModule, Provider provider) {
        return new PPDOnPickPageRepositoryModule_ProvidePurpleDotOnPickPageRepositoryFactory(pPDOnPickPageRepositoryModule, provider);
    }

    public static PPDOnPickPageRepository providePurpleDotOnPickPageRepository(PPDOnPickPageRepositoryModule pPDOnPickPageRepositoryModule, PPDOnPickPageRemoteDataSource pPDOnPickPageRemoteDataSource) {
        // Null results from the module are rejected by checkNotNullFromProvides with an exception,
        // so this never returns a null repository to its caller.
        return (PPDOnPickPageRepository) Preconditions.checkNotNullFromProvides(pPDOnPickPageRepositoryModule.providePurpleDotOnPickPageRepository(pPDOnPickPageRemoteDataSource));
    }

    @Override
    public PPDOnPickPageRepository get() {
        return providePurpleDotOnPickPageRepository(this.module, (PPDOnPickPageRemoteDataSource) this.remoteProvider.get());
    }
}
