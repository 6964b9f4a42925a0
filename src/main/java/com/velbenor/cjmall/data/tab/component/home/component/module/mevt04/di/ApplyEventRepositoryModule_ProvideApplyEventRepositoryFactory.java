/*
 * Builds an ApplyEventRepository for Dagger. get() asks remoteProvider for an
 * ApplyEventRemoteDataSource and hands it to the module's provideApplyEventRepository. Nothing is
 * cached here, so every get() repeats both steps.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.ApplyEventRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository.ApplyEventRepository;

public final class ApplyEventRepositoryModule_ProvideApplyEventRepositoryFactory implements Factory<ApplyEventRepository> {
    private final Provider<ApplyEventRemoteDataSource> remoteProvider;
    private final ApplyEventRepositoryModule module;

    public ApplyEventRepositoryModule_ProvideApplyEventRepositoryFactory(ApplyEventRepositoryModule module, Provider<ApplyEventRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    public static ApplyEventRepositoryModule_ProvideApplyEventRepositoryFactory create(ApplyEventRepositoryModule module, Provider<ApplyEventRemoteDataSource> remoteProvider) {
        return new ApplyEventRepositoryModule_ProvideApplyEventRepositoryFactory(module, remoteProvider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNull, so a provides method that
     * returns null fails with NullPointerException at this point rather than later in a consumer.
     */
    public static ApplyEventRepository provideApplyEventRepository(ApplyEventRepositoryModule instance, ApplyEventRemoteDataSource remote) {
        return (ApplyEventRepository) Preconditions.checkNotNull(instance.provideApplyEventRepository(remote));
    }

    @Override // javax.inject.Provider
    public ApplyEventRepository get() {
        // The remote data source is obtained first. Any exception from its provider propagates
        // before the module is called.
        return provideApplyEventRepository(this.module, this.remoteProvider.get());
    }
}
