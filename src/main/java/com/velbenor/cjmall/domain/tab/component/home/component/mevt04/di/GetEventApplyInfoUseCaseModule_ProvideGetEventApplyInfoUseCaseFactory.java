/*
 * Supplies a GetEventApplyInfoUseCase by resolving a GetEventApplyInfoRepository through a
 * provider and handing it to the module's provide method. The static helper can also be called
 * directly with an existing repository and skips the provider. Either path checks the module's
 * result for null, and neither caches it.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository.GetEventApplyInfoRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.usecase.GetEventApplyInfoUseCase;

public final class GetEventApplyInfoUseCaseModule_ProvideGetEventApplyInfoUseCaseFactory implements Factory {
    private final GetEventApplyInfoUseCaseModule module;
    /**
     * get() reads this field and casts its result to GetEventApplyInfoRepository before it calls
     * the module.
     */
    private final Provider repositoryProvider;

    public GetEventApplyInfoUseCaseModule_ProvideGetEventApplyInfoUseCaseFactory(GetEventApplyInfoUseCaseModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetEventApplyInfoUseCaseModule_ProvideGetEventApplyInfoUseCaseFactory create(GetEventApplyInfoUseCaseModule module, Provider repositoryProvider) {
        // Creation only stores its arguments; the provider is first used when get() runs.
        return new GetEventApplyInfoUseCaseModule_ProvideGetEventApplyInfoUseCaseFactory(module, repositoryProvider);
    }

    public static GetEventApplyInfoUseCase provideGetEventApplyInfoUseCase(GetEventApplyInfoUseCaseModule module, GetEventApplyInfoRepository repository) {
        // checkNotNullFromProvides turns a null module result into NullPointerException.
        return (GetEventApplyInfoUseCase) Preconditions.checkNotNullFromProvides(module.provideGetEventApplyInfoUseCase(repository));
    }

    @Override
    public GetEventApplyInfoUseCase get() {
        return provideGetEventApplyInfoUseCase(this.module, (GetEventApplyInfoRepository) this.repositoryProvider.get());
    }
}
