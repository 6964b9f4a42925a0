/*
 * Creates an ApplyEventUseCase for injection: get() takes an ApplyEventRepository from the
 * provider and passes it to the module's provide method through the static helper, which throws if
 * the module returns null. The factory holds only the module and the provider, and each get()
 * repeats the lookup and the module call.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository.ApplyEventRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.usecase.ApplyEventUseCase;

public final class ApplyEventUseCaseModule_ProvideApplyEventUseCaseFactory implements Factory {
    private final ApplyEventUseCaseModule module;
    /**
     * The provider is untyped, so its value is cast to ApplyEventRepository in get(), where a
     * mismatched type throws ClassCastException.
     */
    private final Provider repositoryProvider;

    public ApplyEventUseCaseModule_ProvideApplyEventUseCaseFactory(ApplyEventUseCaseModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ApplyEventUseCaseModule_ProvideApplyEventUseCaseFactory create(ApplyEventUseCaseModule module, Provider repositoryProvider) {
        return new ApplyEventUseCaseModule_ProvideApplyEventUseCaseFactory(module, repositoryProvider);
    }

    public static ApplyEventUseCase provideApplyEventUseCase(ApplyEventUseCaseModule module, ApplyEventRepository repository) {
        // Rejects a null from the module with NullPointerException.
        return (ApplyEventUseCase) Preconditions.checkNotNullFromProvides(module.provideApplyEventUseCase(repository));
    }

    @Override
    public ApplyEventUseCase get() {
        return provideApplyEventUseCase(this.module, (ApplyEventRepository) this.repositoryProvider.get());
    }
}
