/*
 * Supplies MMEM01AUserBenefitUseCase instances through Dagger's Factory contract. get() pulls a
 * MMEM01AUserBenefitRepository from the stored provider, passes it to the module's
 * provideMMEM01AUserBenefitUseCase, and rejects a null result. The static create and provide
 * methods let a caller build the factory, or get a single instance without keeping a factory.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.repository.MMEM01AUserBenefitRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.usecase.MMEM01AUserBenefitUseCase;

public final class MMEM01AUserBenefitUseCaseModule_ProvideMMEM01AUserBenefitUseCaseFactory implements Factory {
    private final MMEM01AUserBenefitUseCaseModule module;
    /**
     * Untyped Provider, so get() casts its value to MMEM01AUserBenefitRepository. A value of any
     * other type fails there with ClassCastException.
     */
    private final Provider repositoryProvider;

    public MMEM01AUserBenefitUseCaseModule_ProvideMMEM01AUserBenefitUseCaseFactory(MMEM01AUserBenefitUseCaseModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static MMEM01AUserBenefitUseCaseModule_ProvideMMEM01AUserBenefitUseCaseFactory create(MMEM01AUserBenefitUseCaseModule module, Provider repositoryProvider) {
        return new MMEM01AUserBenefitUseCaseModule_ProvideMMEM01AUserBenefitUseCaseFactory(module, repositoryProvider);
    }

    public static MMEM01AUserBenefitUseCase provideMMEM01AUserBenefitUseCase(MMEM01AUserBenefitUseCaseModule module, MMEM01AUserBenefitRepository repository) {
        return (MMEM01AUserBenefitUseCase) Preconditions.checkNotNullFromProvides(module.provideMMEM01AUserBenefitUseCase(repository));
    }

    @Override
    public MMEM01AUserBenefitUseCase get() {
        // Nothing is cached: each call fetches the repository again and calls the module again.
        // Whether instances are shared depends on scoping applied outside this factory.
        return provideMMEM01AUserBenefitUseCase(this.module, (MMEM01AUserBenefitRepository) this.repositoryProvider.get());
    }
}
