/*
 * Supplies a BroadcastModuleListUseCase built from a BroadcastListRepository. The static provide
 * method wraps the module call with a null check, and get() first obtains the repository from the
 * provider that was stored at construction. No instance is kept between calls, so each get() runs
 * the provider and the module again.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.repository.BroadcastListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.usecase.BroadcastModuleListUseCase;

public final class BroadcastListUseCaseModule_ProvideBroadcastListUseCaseFactory implements Factory {
    private final BroadcastListUseCaseModule module;
    /**
     * The only source of the repository; the cast to BroadcastListRepository happens in get().
     */
    private final Provider repositoryProvider;

    public BroadcastListUseCaseModule_ProvideBroadcastListUseCaseFactory(BroadcastListUseCaseModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static BroadcastListUseCaseModule_ProvideBroadcastListUseCaseFactory create(BroadcastListUseCaseModule module, Provider repositoryProvider) {
        return new BroadcastListUseCaseModule_ProvideBroadcastListUseCaseFactory(module, repositoryProvider);
    }

    public static BroadcastModuleListUseCase provideBroadcastListUseCase(BroadcastListUseCaseModule module, BroadcastListRepository repository) {
        // The module is declared to return a BroadcastModuleListUseCase; a null return raises
        // NullPointerException here.
        return (BroadcastModuleListUseCase) Preconditions.checkNotNullFromProvides(module.provideBroadcastListUseCase(repository));
    }

    @Override
    public BroadcastModuleListUseCase get() {
        return provideBroadcastListUseCase(this.module, (BroadcastListRepository) this.repositoryProvider.get());
    }
}
