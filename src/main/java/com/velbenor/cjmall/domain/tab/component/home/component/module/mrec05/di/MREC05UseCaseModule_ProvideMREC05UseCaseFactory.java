/*
 * Hands out MREC05UseCase instances made by MREC05UseCaseModule.provideMREC05UseCase from a
 * MREC05Repository. get() draws the repository from the stored provider on each call and passes
 * it, with the module, to the static provide method. That method throws NullPointerException if
 * the module returns null.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.repository.MREC05Repository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.usecase.MREC05UseCase;

public final class MREC05UseCaseModule_ProvideMREC05UseCaseFactory implements Factory {
    private final MREC05UseCaseModule module;
    private final Provider repositoryProvider;

    public MREC05UseCaseModule_ProvideMREC05UseCaseFactory(MREC05UseCaseModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Does the same as calling the constructor: it performs no checks and keeps no shared state.
     * Two calls give independent factories over the same module and provider.
     */
    public static MREC05UseCaseModule_ProvideMREC05UseCaseFactory create(MREC05UseCaseModule module, Provider repositoryProvider) {
        return new MREC05UseCaseModule_ProvideMREC05UseCaseFactory(module, repositoryProvider);
    }

    public static MREC05UseCase provideMREC05UseCase(MREC05UseCaseModule module, MREC05Repository repository) {
        return (MREC05UseCase) Preconditions.checkNotNullFromProvides(module.provideMREC05UseCase(repository));
    }

    @Override
    public MREC05UseCase get() {
        return provideMREC05UseCase(this.module, (MREC05Repository) this.repositoryProvider.get());
    }
}
