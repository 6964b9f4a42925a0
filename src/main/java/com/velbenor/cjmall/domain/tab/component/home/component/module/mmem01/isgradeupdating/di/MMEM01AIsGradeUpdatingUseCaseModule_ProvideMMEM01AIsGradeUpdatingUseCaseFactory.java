/*
 * Builds MMEM01AIsGradeUpdatingUseCase objects on request. The static provide method forwards a
 * MMEM01AIsGradeUpdatingRepository to the module's provideMMEM01AIsGradeUpdatingUseCase, and get()
 * feeds it whatever the stored repository provider returns. The module and provider are fixed at
 * construction, so every get() uses the same pair.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.repository.MMEM01AIsGradeUpdatingRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.usecase.MMEM01AIsGradeUpdatingUseCase;

public final class MMEM01AIsGradeUpdatingUseCaseModule_ProvideMMEM01AIsGradeUpdatingUseCaseFactory implements Factory {
    private final MMEM01AIsGradeUpdatingUseCaseModule module;
    private final Provider repositoryProvider;

    public MMEM01AIsGradeUpdatingUseCaseModule_ProvideMMEM01AIsGradeUpdatingUseCaseFactory(MMEM01AIsGradeUpdatingUseCaseModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static MMEM01AIsGradeUpdatingUseCaseModule_ProvideMMEM01AIsGradeUpdatingUseCaseFactory create(MMEM01AIsGradeUpdatingUseCaseModule module, Provider repositoryProvider) {
        return new MMEM01AIsGradeUpdatingUseCaseModule_ProvideMMEM01AIsGradeUpdatingUseCaseFactory(module, repositoryProvider);
    }

    public static MMEM01AIsGradeUpdatingUseCase provideMMEM01AIsGradeUpdatingUseCase(MMEM01AIsGradeUpdatingUseCaseModule module, MMEM01AIsGradeUpdatingRepository repository) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null. A bad binding therefore fails at once, instead of a null being injected later.
        return (MMEM01AIsGradeUpdatingUseCase) Preconditions.checkNotNullFromProvides(module.provideMMEM01AIsGradeUpdatingUseCase(repository));
    }

    @Override
    public MMEM01AIsGradeUpdatingUseCase get() {
        // The raw Provider result is cast to MMEM01AIsGradeUpdatingRepository. The repository is
        // requested on each call and is not cached here.
        return provideMMEM01AIsGradeUpdatingUseCase(this.module, (MMEM01AIsGradeUpdatingRepository) this.repositoryProvider.get());
    }
}
