/*
 * Ends the chain by turning a LocalMlcPipDataRepository into a LocalMlcPipDataUserCase through
 * LocalMlcPipDataUseCaseModule. get() first resolves the repository from repositoryProvider, then
 * calls the module and null-checks its result. Building the use case therefore also runs whatever
 * the repository provider needs.
 */
package com.velbenor.cjmall.domain.tab.component.home.di;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.home.repository.LocalMlcPipDataRepository;
import com.velbenor.cjmall.domain.tab.component.home.usecase.LocalMlcPipDataUserCase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LocalMlcPipDataUseCaseModule_ProvideLocalMlcPipDataUseCaseFactory implements Factory {
    private final Provider repositoryProvider;
    /**
     * Kept for the factory's lifetime; every get() delegates to this same module instance.
     */
    private final LocalMlcPipDataUseCaseModule module;

    public LocalMlcPipDataUseCaseModule_ProvideLocalMlcPipDataUseCaseFactory(LocalMlcPipDataUseCaseModule localMlcPipDataUseCaseModule, Provider repositoryProvider) {
        this.module = localMlcPipDataUseCaseModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static LocalMlcPipDataUseCaseModule_ProvideLocalMlcPipDataUseCaseFactory create(LocalMlcPipDataUseCaseModule localMlcPipDataUseCaseModule, Provider repositoryProvider) {
        return new LocalMlcPipDataUseCaseModule_ProvideLocalMlcPipDataUseCaseFactory(localMlcPipDataUseCaseModule, repositoryProvider);
    }

    public static LocalMlcPipDataUserCase provideLocalMlcPipDataUseCase(LocalMlcPipDataUseCaseModule localMlcPipDataUseCaseModule, LocalMlcPipDataRepository localMlcPipDataRepository) {
        return (LocalMlcPipDataUserCase) Preconditions.checkNotNullFromProvides(localMlcPipDataUseCaseModule.provideLocalMlcPipDataUseCase(localMlcPipDataRepository));
    }

    @Override
    public LocalMlcPipDataUserCase get() {
        // The repository is obtained before the module is called, so a failure in the provider
        // shows up here and the module method is never reached.
        return provideLocalMlcPipDataUseCase(this.module, (LocalMlcPipDataRepository) this.repositoryProvider.get());
    }
}
