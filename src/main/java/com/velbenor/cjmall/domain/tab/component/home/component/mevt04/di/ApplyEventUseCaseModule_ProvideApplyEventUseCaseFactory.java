package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository.ApplyEventRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.usecase.ApplyEventUseCase;

/**
 * Both fields are final, so each factory stays bound to one module and one provider.
 */
public final class ApplyEventUseCaseModule_ProvideApplyEventUseCaseFactory implements d_2 {
    private final ApplyEventUseCaseModule module;
    private final a_2 repositoryProvider;

    public ApplyEventUseCaseModule_ProvideApplyEventUseCaseFactory(ApplyEventUseCaseModule module, a_2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ApplyEventUseCaseModule_ProvideApplyEventUseCaseFactory create(ApplyEventUseCaseModule module, a_2 repositoryProvider) {
        return new ApplyEventUseCaseModule_ProvideApplyEventUseCaseFactory(module, repositoryProvider);
    }

    public static ApplyEventUseCase provideApplyEventUseCase(ApplyEventUseCaseModule module, ApplyEventRepository repository) {
        return (ApplyEventUseCase) c_2.d(module.provideApplyEventUseCase(repository));
    }

    @Override
    public ApplyEventUseCase get() {
        // Each call fetches the repository and then passes it to the module. Any exception from
        // either reaches the caller unchanged.
        return provideApplyEventUseCase(this.module, (ApplyEventRepository) this.repositoryProvider.get());
    }
}
