package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di;

import factory.NullChecker;
import factory.Factory;

import provider.Provider2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.GetEventApplyInfoRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository.GetEventApplyInfoRepository;

/**
 * Wraps GetEventApplyInfoRepositoryModule. The remote source comes from remoteProvider, typed to
 * the data source interface rather than a concrete class.
 */
public final class GetEventApplyInfoRepositoryModule_ProvideGetEventApplyInfoRepositoryFactory implements Factory<GetEventApplyInfoRepository> {
    private final Provider2<GetEventApplyInfoRemoteDataSource> remoteProvider;
    private final GetEventApplyInfoRepositoryModule module;

    public GetEventApplyInfoRepositoryModule_ProvideGetEventApplyInfoRepositoryFactory(GetEventApplyInfoRepositoryModule module, Provider2<GetEventApplyInfoRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    public static GetEventApplyInfoRepositoryModule_ProvideGetEventApplyInfoRepositoryFactory create(GetEventApplyInfoRepositoryModule module, Provider2<GetEventApplyInfoRemoteDataSource> remoteProvider) {
        return new GetEventApplyInfoRepositoryModule_ProvideGetEventApplyInfoRepositoryFactory(module, remoteProvider);
    }

    /**
     * The module must return non-null. NullChecker.checkNotNull takes the result before the cast
     * to GetEventApplyInfoRepository.
     */
    public static GetEventApplyInfoRepository provideGetEventApplyInfoRepository(GetEventApplyInfoRepositoryModule instance, GetEventApplyInfoRemoteDataSource remote) {
        return (GetEventApplyInfoRepository) NullChecker.checkNotNull(instance.provideGetEventApplyInfoRepository(remote));
    }

    @Override // provider.Provider2
    public GetEventApplyInfoRepository get() {
        // Each call resolves the remote source and then asks the module, so two calls mean two
        // module invocations.
        return provideGetEventApplyInfoRepository(this.module, this.remoteProvider.get());
    }
}
