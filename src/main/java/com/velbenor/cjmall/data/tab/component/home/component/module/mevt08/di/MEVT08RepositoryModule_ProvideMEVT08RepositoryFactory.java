/*
 * Produces an MEVT08Repository by resolving an MEVT08RemoteDataSource from remoteProvider and
 * passing it to MEVT08RepositoryModule.provideMEVT08Repository. The two references are set once in
 * the constructor, and every get() walks the same chain without caching.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource.MEVT08RemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.repository.MEVT08Repository;

public final class MEVT08RepositoryModule_ProvideMEVT08RepositoryFactory implements Factory<MEVT08Repository> {
    private final Provider<MEVT08RemoteDataSource> remoteProvider;
    private final MEVT08RepositoryModule module;

    public MEVT08RepositoryModule_ProvideMEVT08RepositoryFactory(MEVT08RepositoryModule module, Provider<MEVT08RemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    public static MEVT08RepositoryModule_ProvideMEVT08RepositoryFactory create(MEVT08RepositoryModule module, Provider<MEVT08RemoteDataSource> remoteProvider) {
        return new MEVT08RepositoryModule_ProvideMEVT08RepositoryFactory(module, remoteProvider);
    }

    /**
     * The module's return value is checked by Preconditions.checkNotNull, which throws
     * NullPointerException on null.
     */
    public static MEVT08Repository provideMEVT08Repository(MEVT08RepositoryModule instance, MEVT08RemoteDataSource remote) {
        return (MEVT08Repository) Preconditions.checkNotNull(instance.provideMEVT08Repository(remote));
    }

    @Override // javax.inject.Provider
    public MEVT08Repository get() {
        // The remote source must be obtained before the module can be called.
        return provideMEVT08Repository(this.module, this.remoteProvider.get());
    }
}
