package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository.GetEventApplyInfoRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.usecase.GetEventApplyInfoUseCase;

/**
 * Provides GetEventApplyInfoUseCase. The module and repositoryProvider are stored as given and
 * used only when get() runs.
 */
public final class GetEventApplyInfoUseCaseModule_ProvideGetEventApplyInfoUseCaseFactory implements d_2 {
    private final GetEventApplyInfoUseCaseModule module;
    private final a_2 repositoryProvider;

    public GetEventApplyInfoUseCaseModule_ProvideGetEventApplyInfoUseCaseFactory(GetEventApplyInfoUseCaseModule module, a_2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetEventApplyInfoUseCaseModule_ProvideGetEventApplyInfoUseCaseFactory create(GetEventApplyInfoUseCaseModule module, a_2 repositoryProvider) {
        return new GetEventApplyInfoUseCaseModule_ProvideGetEventApplyInfoUseCaseFactory(module, repositoryProvider);
    }

    public static GetEventApplyInfoUseCase provideGetEventApplyInfoUseCase(GetEventApplyInfoUseCaseModule module, GetEventApplyInfoRepository repository) {
        // The module's result goes through c_2.d before the cast. A result of another type fails
        // here with ClassCastException.
        return (GetEventApplyInfoUseCase) c_2.d(module.provideGetEventApplyInfoUseCase(repository));
    }

    @Override
    public GetEventApplyInfoUseCase get() {
        // A provider that yields something other than GetEventApplyInfoRepository is caught only
        // here, since repositoryProvider is untyped.
        return provideGetEventApplyInfoUseCase(this.module, (GetEventApplyInfoRepository) this.repositoryProvider.get());
    }
}
