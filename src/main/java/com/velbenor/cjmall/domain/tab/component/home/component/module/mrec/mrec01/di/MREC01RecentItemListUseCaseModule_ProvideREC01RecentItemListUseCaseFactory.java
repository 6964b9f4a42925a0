/*
 * Produces MREC01RecentItemListUseCase through the module's provideREC01RecentItemListUseCase,
 * which receives a MREC01RecentItemListRepository. get() obtains that repository from the stored
 * provider and delegates to the static provide method. That method also serves callers that
 * already hold a repository.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.repository.MREC01RecentItemListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.usecase.MREC01RecentItemListUseCase;

public final class MREC01RecentItemListUseCaseModule_ProvideREC01RecentItemListUseCaseFactory implements Factory {
    private final MREC01RecentItemListUseCaseModule module;
    /**
     * Kept untyped, so the value it returns must be a MREC01RecentItemListRepository or the cast
     * in get() throws ClassCastException.
     */
    private final Provider repositoryProvider;

    public MREC01RecentItemListUseCaseModule_ProvideREC01RecentItemListUseCaseFactory(MREC01RecentItemListUseCaseModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static MREC01RecentItemListUseCaseModule_ProvideREC01RecentItemListUseCaseFactory create(MREC01RecentItemListUseCaseModule module, Provider repositoryProvider) {
        return new MREC01RecentItemListUseCaseModule_ProvideREC01RecentItemListUseCaseFactory(module, repositoryProvider);
    }

    public static MREC01RecentItemListUseCase provideREC01RecentItemListUseCase(MREC01RecentItemListUseCaseModule module, MREC01RecentItemListRepository repository) {
        // A null from the module is rejected with NullPointerException, so get() never returns
        // null.
        return (MREC01RecentItemListUseCase) Preconditions.checkNotNullFromProvides(module.provideREC01RecentItemListUseCase(repository));
    }

    @Override
    public MREC01RecentItemListUseCase get() {
        return provideREC01RecentItemListUseCase(this.module, (MREC01RecentItemListRepository) this.repositoryProvider.get());
    }
}
