/*
 * Produces a PPDTvVodPlayerUseCase from a PPDTvVodPlayerRepository: get() obtains the repository
 * from the provider and delegates to the static helper, which calls the module and refuses a null
 * result. Since this class stores no result, repeated get() calls return whatever the module
 * builds each time.
 */
package com.velbenor.cjmall.domain.purpledot.page.tv.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.page.tv.repository.PPDTvVodPlayerRepository;
import com.velbenor.cjmall.domain.purpledot.page.tv.usecase.PPDTvVodPlayerUseCase;

public final class PPDTvVodPlayerUseCaseModule_ProvidePPDTvVodPlayerUseCaseFactory implements Factory {
    private final PPDTvVodPlayerUseCaseModule module;
    /**
     * get() casts this untyped provider's value to PPDTvVodPlayerRepository.
     */
    private final Provider repositoryProvider;

    public PPDTvVodPlayerUseCaseModule_ProvidePPDTvVodPlayerUseCaseFactory(PPDTvVodPlayerUseCaseModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static PPDTvVodPlayerUseCaseModule_ProvidePPDTvVodPlayerUseCaseFactory create(PPDTvVodPlayerUseCaseModule module, Provider repositoryProvider) {
        return new PPDTvVodPlayerUseCaseModule_ProvidePPDTvVodPlayerUseCaseFactory(module, repositoryProvider);
    }

    public static PPDTvVodPlayerUseCase providePPDTvVodPlayerUseCase(PPDTvVodPlayerUseCaseModule module, PPDTvVodPlayerRepository repository) {
        // NullPointerException is thrown here if the module's method returns null.
        return (PPDTvVodPlayerUseCase) Preconditions.checkNotNullFromProvides(module.providePPDTvVodPlayerUseCase(repository));
    }

    @Override
    public PPDTvVodPlayerUseCase get() {
        // The repository lookup happens before the module call, so any failure from the provider
        // comes first.
        return providePPDTvVodPlayerUseCase(this.module, (PPDTvVodPlayerRepository) this.repositoryProvider.get());
    }
}
