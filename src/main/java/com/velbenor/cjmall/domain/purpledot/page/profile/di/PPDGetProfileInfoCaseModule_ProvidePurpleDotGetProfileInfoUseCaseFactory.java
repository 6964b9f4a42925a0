package com.velbenor.cjmall.domain.purpledot.page.profile.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.purpledot.page.profile.repository.PPDProfileRepository;
import com.velbenor.cjmall.domain.purpledot.page.profile.usecase.PPDGetProfileInfoUseCase;

/**
 * Builds PPDGetProfileInfoUseCase on demand from the module and repositoryProvider. Neither is
 * checked here, so a null one fails only when get() runs.
 */
public final class PPDGetProfileInfoCaseModule_ProvidePurpleDotGetProfileInfoUseCaseFactory implements d_2 {
    private final PPDGetProfileInfoCaseModule module;
    private final a_2 repositoryProvider;

    public PPDGetProfileInfoCaseModule_ProvidePurpleDotGetProfileInfoUseCaseFactory(PPDGetProfileInfoCaseModule module, a_2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static PPDGetProfileInfoCaseModule_ProvidePurpleDotGetProfileInfoUseCaseFactory create(PPDGetProfileInfoCaseModule module, a_2 repositoryProvider) {
        return new PPDGetProfileInfoCaseModule_ProvidePurpleDotGetProfileInfoUseCaseFactory(module, repositoryProvider);
    }

    /**
     * Static, so the use case can be built from a module and a repository without a factory
     * instance.
     */
    public static PPDGetProfileInfoUseCase providePurpleDotGetProfileInfoUseCase(PPDGetProfileInfoCaseModule module, PPDProfileRepository repository) {
        return (PPDGetProfileInfoUseCase) c_2.d(module.providePurpleDotGetProfileInfoUseCase(repository));
    }

    @Override
    public PPDGetProfileInfoUseCase get() {
        // The repository is fetched again on every call, before the module is invoked.
        return providePurpleDotGetProfileInfoUseCase(this.module, (PPDProfileRepository) this.repositoryProvider.get());
    }
}
