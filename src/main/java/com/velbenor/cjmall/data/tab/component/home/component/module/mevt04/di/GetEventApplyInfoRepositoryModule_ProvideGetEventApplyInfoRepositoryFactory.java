/*
 * Turns a GetEventApplyInfoRemoteDataSource into a GetEventApplyInfoRepository for Dagger. get()
 * resolves the remote source through remoteProvider and passes it to the module's
 * provideGetEventApplyInfoRepository. The factory keeps no state beyond those two references and
 * caches no repository, so repeated get() calls repeat the whole chain.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.GetEventApplyInfoRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository.GetEventApplyInfoRepository;

public final class GetEventApplyInfoRepositoryModule_ProvideGetEventApplyInfoRepositoryFactory implements Factory<GetEventApplyInfoRepository> {
    private final Provider<GetEventApplyInfoRemoteDataSource> remoteProvider;
    private final GetEventApplyInfoRepositoryModule module;

    public GetEventApplyInfoRepositoryModule_ProvideGetEventApplyInfoRepositoryFactory(GetEventApplyInfoRepositoryModule module, Provider<GetEventApplyInfoRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    public static GetEventApplyInfoRepositoryModule_ProvideGetEventApplyInfoRepositoryFactory create(GetEventApplyInfoRepositoryModule module, Provider<GetEventApplyInfoRemoteDataSource> remoteProvider) {
        return new GetEventApplyInfoRepositoryModule_ProvideGetEventApplyInfoRepositoryFactory(module, remoteProvider);
    }

    /**
     * The cast matches the declared return type. Preconditions.checkNotNull makes a null from the
     * module fail immediately with NullPointerException.
     */
    public static GetEventApplyInfoRepository provideGetEventApplyInfoRepository(GetEventApplyInfoRepositoryModule instance, GetEventApplyInfoRemoteDataSource remote) {
        return (GetEventApplyInfoRepository) Preconditions.checkNotNull(instance.provideGetEventApplyInfoRepository(remote));
    }

    @Override // javax.inject.Provider
    public GetEventApplyInfoRepository get() {
        // The remote source comes first, and the module is only reached if remoteProvider.get()
        // returns without throwing.
        return provideGetEventApplyInfoRepository(this.module, this.remoteProvider.get());
    }
}
