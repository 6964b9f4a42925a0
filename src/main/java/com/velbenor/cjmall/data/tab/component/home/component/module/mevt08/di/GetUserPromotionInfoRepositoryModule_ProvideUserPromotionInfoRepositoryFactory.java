/*
 * Produces a GetUserPromotionStatusRepository by feeding a GetUserPromotionStatusRemoteDataSource
 * from remoteProvider into the module's provideUserPromotionInfoRepository. The path runs get() to
 * remoteProvider to the static method to the module, with a null check on the way out. The factory
 * stores only the module and the provider, and no repository is kept between calls.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource.GetUserPromotionStatusRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.repository.GetUserPromotionStatusRepository;

public final class GetUserPromotionInfoRepositoryModule_ProvideUserPromotionInfoRepositoryFactory implements Factory<GetUserPromotionStatusRepository> {
    private final Provider<GetUserPromotionStatusRemoteDataSource> remoteProvider;
    private final GetUserPromotionInfoRepositoryModule module;

    public GetUserPromotionInfoRepositoryModule_ProvideUserPromotionInfoRepositoryFactory(GetUserPromotionInfoRepositoryModule module, Provider<GetUserPromotionStatusRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    public static GetUserPromotionInfoRepositoryModule_ProvideUserPromotionInfoRepositoryFactory create(GetUserPromotionInfoRepositoryModule module, Provider<GetUserPromotionStatusRemoteDataSource> remoteProvider) {
        return new GetUserPromotionInfoRepositoryModule_ProvideUserPromotionInfoRepositoryFactory(module, remoteProvider);
    }

    /**
     * Preconditions.checkNotNull turns a null from the module into a NullPointerException right
     * here, before any consumer sees it.
     */
    public static GetUserPromotionStatusRepository provideUserPromotionInfoRepository(GetUserPromotionInfoRepositoryModule instance, GetUserPromotionStatusRemoteDataSource remote) {
        return (GetUserPromotionStatusRepository) Preconditions.checkNotNull(instance.provideUserPromotionInfoRepository(remote));
    }

    @Override // javax.inject.Provider
    public GetUserPromotionStatusRepository get() {
        // The remote source is resolved first. An exception from remoteProvider stops the call
        // before the module runs.
        return provideUserPromotionInfoRepository(this.module, this.remoteProvider.get());
    }
}
