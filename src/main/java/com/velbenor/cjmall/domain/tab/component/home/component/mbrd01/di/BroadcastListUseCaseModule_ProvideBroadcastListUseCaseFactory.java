package com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.repository.BroadcastListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.usecase.BroadcastModuleListUseCase;

/**
 * Provides BroadcastModuleListUseCase even though the method names say BroadcastListUseCase. The
 * return type is the one that counts.
 */
public final class BroadcastListUseCaseModule_ProvideBroadcastListUseCaseFactory implements d_2 {
    private final BroadcastListUseCaseModule module;
    private final a_2 repositoryProvider;

    public BroadcastListUseCaseModule_ProvideBroadcastListUseCaseFactory(BroadcastListUseCaseModule module, a_2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static BroadcastListUseCaseModule_ProvideBroadcastListUseCaseFactory create(BroadcastListUseCaseModule module, a_2 repositoryProvider) {
        return new BroadcastListUseCaseModule_ProvideBroadcastListUseCaseFactory(module, repositoryProvider);
    }

    public static BroadcastModuleListUseCase provideBroadcastListUseCase(BroadcastListUseCaseModule module, BroadcastListRepository repository) {
        return (BroadcastModuleListUseCase) c_2.d(module.provideBroadcastListUseCase(repository));
    }

    @Override
    public BroadcastModuleListUseCase get() {
        // The repository is resolved at call time rather than at construction, so building the
        // factory never touches repositoryProvider.
        return provideBroadcastListUseCase(this.module, (BroadcastListRepository) this.repositoryProvider.get());
    }
}
