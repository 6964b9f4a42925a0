/*
 * Supplies a PPDGetProfileInfoUseCase on request: get() pulls a PPDProfileRepository from the held
 * provider and passes it to the module's provide method through the static helper, which rejects a
 * null result. Nothing is cached here, so every get() repeats both steps.
 */
package com.velbenor.cjmall.domain.purpledot.page.profile.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.page.profile.repository.PPDProfileRepository;
import com.velbenor.cjmall.domain.purpledot.page.profile.usecase.PPDGetProfileInfoUseCase;

public final class PPDGetProfileInfoCaseModule_ProvidePurpleDotGetProfileInfoUseCaseFactory implements Factory {
    private final PPDGetProfileInfoCaseModule module;
    /**
     * This provider is untyped, so get() casts its value to PPDProfileRepository; a provider
     * yielding another type fails there with ClassCastException.
     */
    private final Provider repositoryProvider;

    public PPDGetProfileInfoCaseModule_ProvidePurpleDotGetProfileInfoUseCaseFactory(PPDGetProfileInfoCaseModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static PPDGetProfileInfoCaseModule_ProvidePurpleDotGetProfileInfoUseCaseFactory create(PPDGetProfileInfoCaseModule module, Provider repositoryProvider) {
        return new PPDGetProfileInfoCaseModule_ProvidePurpleDotGetProfileInfoUseCaseFactory(module, repositoryProvider);
    }

    public static PPDGetProfileInfoUseCase providePurpleDotGetProfileInfoUseCase(PPDGetProfileInfoCaseModule module, PPDProfileRepository repository) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so this path never hands out null.
        return (PPDGetProfileInfoUseCase) Preconditions.checkNotNullFromProvides(module.providePurpleDotGetProfileInfoUseCase(repository));
    }

    @Override
    public PPDGetProfileInfoUseCase get() {
        return providePurpleDotGetProfileInfoUseCase(this.module, (PPDProfileRepository) this.repositoryProvider.get());
    }
}
