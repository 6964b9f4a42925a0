package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.repository.MMEM01AIsGradeUpdatingRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.usecase.MMEM01AIsGradeUpdatingUseCase;

/**
 * Creates the grade-updating use case on each request from the module and whatever
 * repositoryProvider yields.
 */
public final class MMEM01AIsGradeUpdatingUseCaseModule_ProvideMMEM01AIsGradeUpdatingUseCaseFactory implements d_2 {
    private final MMEM01AIsGradeUpdatingUseCaseModule module;
    private final a_2 repositoryProvider;

    public MMEM01AIsGradeUpdatingUseCaseModule_ProvideMMEM01AIsGradeUpdatingUseCaseFactory(MMEM01AIsGradeUpdatingUseCaseModule module, a_2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static MMEM01AIsGradeUpdatingUseCaseModule_ProvideMMEM01AIsGradeUpdatingUseCaseFactory create(MMEM01AIsGradeUpdatingUseCaseModule module, a_2 repositoryProvider) {
        return new MMEM01AIsGradeUpdatingUseCaseModule_ProvideMMEM01AIsGradeUpdatingUseCaseFactory(module, repositoryProvider);
    }

    public static MMEM01AIsGradeUpdatingUseCase provideMMEM01AIsGradeUpdatingUseCase(MMEM01AIsGradeUpdatingUseCaseModule module, MMEM01AIsGradeUpdatingRepository repository) {
        // The module's result goes through c_2.d before the cast.
        return (MMEM01AIsGradeUpdatingUseCase) c_2.d(module.provideMMEM01AIsGradeUpdatingUseCase(repository));
    }

    @Override
    public MMEM01AIsGradeUpdatingUseCase get() {
        // Every call asks repositoryProvider again, so whether two use cases share a repository is
        // up to that provider, not this class.
        return provideMMEM01AIsGradeUpdatingUseCase(this.module, (MMEM01AIsGradeUpdatingRepository) this.repositoryProvider.get());
    }
}
