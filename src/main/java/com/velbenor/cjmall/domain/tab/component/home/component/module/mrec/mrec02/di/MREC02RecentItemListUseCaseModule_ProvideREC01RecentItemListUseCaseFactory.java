/*
 * Yields MREC02RecentItemListUseCase objects. The static provideREC01RecentItemListUseCase asks
 * the MREC02RecentItemListUseCaseModule for one using a given MREC02RecentItemListRepository and
 * refuses null. get() takes that repository from the provider handed to create or to the
 * constructor.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.repository.MREC02RecentItemListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.usecase.MREC02RecentItemListUseCase;

public final class MREC02RecentItemListUseCaseModule_ProvideREC01RecentItemListUseCaseFactory implements Factory {
    private final MREC02RecentItemListUseCaseModule module;
    private final Provider repositoryProvider;

    /**
     * Both arguments are stored as passed, with no null check. A null module or provider only
     * shows up as a NullPointerException on the first get().
     */
    public MREC02RecentItemListUseCaseModule_ProvideREC01RecentItemListUseCaseFactory(MREC02RecentItemListUseCaseModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static MREC02RecentItemListUseCaseModule_ProvideREC01RecentItemListUseCaseFactory create(MREC02RecentItemListUseCaseModule module, Provider repositoryProvider) {
        return new MREC02RecentItemListUseCaseModule_ProvideREC01RecentItemListUseCaseFactory(module, repositoryProvider);
    }

    public static MREC02RecentItemListUseCase provideREC01RecentItemListUseCase(MREC02RecentItemListUseCaseModule module, MREC02RecentItemListRepository repository) {
        return (MREC02RecentItemListUseCase) Preconditions.checkNotNullFromProvides(module.provideREC01RecentItemListUseCase(repository));
    }

    @Override
    public MREC02RecentItemListUseCase get() {
        // Every call requests a fresh value from the repository provider and invokes the module
        // again. This factory holds no result between calls.
        return provideREC01RecentItemListUseCase(this.module, (MREC02RecentItemListRepository) this.repositoryProvider.get());
    }
}
