/*
 * Adapts the module's provideMVOD05ACurationListRepository method into a Dagger Factory for the
 * domain MVOD05ACurationListRepository interface. On each get, remoteProvider supplies an
 * MVOD05ACurationListDataSource. The data source and the held module go to the static helper,
 * which calls the module and rejects a null result. Control therefore runs from provider to module
 * to repository.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.datasource.MVOD05ACurationListDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.repository.MVOD05ACurationListRepository;

public final class MVOD05ACurationListRepositoryModule_ProvideMVOD05ACurationListRepositoryFactory implements Factory<MVOD05ACurationListRepository> {
    private final MVOD05ACurationListRepositoryModule module;
    /**
     * Queried on every get call, so the data source reaching each repository depends on this
     * provider's scoping.
     */
    private final Provider<MVOD05ACurationListDataSource> remoteProvider;

    public MVOD05ACurationListRepositoryModule_ProvideMVOD05ACurationListRepositoryFactory(MVOD05ACurationListRepositoryModule mVOD05ACurationListRepositoryModule, Provider<MVOD05ACurationListDataSource> remoteProvider) {
        this.module = mVOD05ACurationListRepositoryModule;
        this.remoteProvider = remoteProvider;
    }

    public static MVOD05ACurationListRepositoryModule_ProvideMVOD05ACurationListRepositoryFactory create(MVOD05ACurationListRepositoryModule mVOD05ACurationListRepositoryModule, Provider<MVOD05ACurationListDataSource> remoteProvider) {
        return new MVOD05ACurationListRepositoryModule_ProvideMVOD05ACurationListRepositoryFactory(mVOD05ACurationListRepositoryModule, remoteProvider);
    }

    public static MVOD05ACurationListRepository provideMVOD05ACurationListRepository(MVOD05ACurationListRepositoryModule mVOD05ACurationListRepositoryModule, MVOD05ACurationListDataSource mVOD05ACurationListDataSource) {
        // Throws NullPointerException when the module returns null, so callers of get never
        // receive null.
        return (MVOD05ACurationListRepository) Preconditions.checkNotNull(mVOD05ACurationListRepositoryModule.provideMVOD05ACurationListRepository(mVOD05ACurationListDataSource));
    }

    @Override // javax.inject.Provider
    public MVOD05ACurationListRepository get() {
        // Argument order matters only in that the provider is read before the module is called. If
        // the provider fails, the module method is never reached.
        return provideMVOD05ACurationListRepository(this.module, this.remoteProvider.get());
    }
}
