/*
 * Creates MREC03ItemListUseCase by giving a MREC03AItemListRepository to
 * MREC03UseCaseModule.provideREC03ItemListUseCase. get() resolves the repository from the stored
 * provider when it is called, not at construction. It then goes through the static provide method,
 * where a null result throws NullPointerException.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.repository.MREC03AItemListRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.usecase.MREC03ItemListUseCase;

public final class MREC03UseCaseModule_ProvideREC03ItemListUseCaseFactory implements Factory {
    private final MREC03UseCaseModule module;
    /**
     * The provider is held rather than its value, so no repository is requested until get() runs.
     */
    private final Provider repositoryProvider;

    public MREC03UseCaseModule_ProvideREC03ItemListUseCaseFactory(MREC03UseCaseModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static MREC03UseCaseModule_ProvideREC03ItemListUseCaseFactory create(MREC03UseCaseModule module, Provider repositoryProvider) {
        return new MREC03UseCaseModule_ProvideREC03ItemListUseCaseFactory(module, repositoryProvider);
    }

    public static MREC03ItemListUseCase provideREC03ItemListUseCase(MREC03UseCaseModule module, MREC03AItemListRepository repository) {
        return (MREC03ItemListUseCase) Preconditions.checkNotNullFromProvides(module.provideREC03ItemListUseCase(repository));
    }

    @Override
    public MREC03ItemListUseCase get() {
        // The cast is needed because repositoryProvider is a raw Provider. A mismatched binding
        // fails here with ClassCastException.
        return provideREC03ItemListUseCase(this.module, (MREC03AItemListRepository) this.repositoryProvider.get());
    }
}
