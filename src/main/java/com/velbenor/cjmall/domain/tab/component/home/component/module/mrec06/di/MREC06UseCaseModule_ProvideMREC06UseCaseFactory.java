/*
 * Supplies MREC06UseCase through MREC06UseCaseModule.provideMREC06UseCase, which takes a
 * MREC06Repository. The static provide method checks the result for null. get() combines it with a
 * repository freshly taken from the stored provider, so no instance is cached between calls.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.repository.MREC06Repository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.usecase.MREC06UseCase;

public final class MREC06UseCaseModule_ProvideMREC06UseCaseFactory implements Factory {
    private final MREC06UseCaseModule module;
    private final Provider repositoryProvider;

    public MREC06UseCaseModule_ProvideMREC06UseCaseFactory(MREC06UseCaseModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static MREC06UseCaseModule_ProvideMREC06UseCaseFactory create(MREC06UseCaseModule module, Provider repositoryProvider) {
        return new MREC06UseCaseModule_ProvideMREC06UseCaseFactory(module, repositoryProvider);
    }

    public static MREC06UseCase provideMREC06UseCase(MREC06UseCaseModule module, MREC06Repository repository) {
        // Usable without a factory instance when a repository is already at hand. A null from the
        // module raises NullPointerException here rather than being returned.
        return (MREC06UseCase) Preconditions.checkNotNullFromProvides(module.provideMREC06UseCase(repository));
    }

    @Override
    public MREC06UseCase get() {
        return provideMREC06UseCase(this.module, (MREC06Repository) this.repositoryProvider.get());
    }
}
