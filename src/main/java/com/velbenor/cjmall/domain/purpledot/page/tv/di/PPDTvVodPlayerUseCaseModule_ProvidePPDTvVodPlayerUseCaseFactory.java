package com.velbenor.cjmall.domain.purpledot.page.tv.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.purpledot.page.tv.repository.PPDTvVodPlayerRepository;
import com.velbenor.cjmall.domain.purpledot.page.tv.usecase.PPDTvVodPlayerUseCase;

/**
 * Provides PPDTvVodPlayerUseCase. The factory keeps no built instance, so every get() goes back to
 * the module.
 */
public final class PPDTvVodPlayerUseCaseModule_ProvidePPDTvVodPlayerUseCaseFactory implements d_2 {
    private final PPDTvVodPlayerUseCaseModule module;
    private final a_2 repositoryProvider;

    public PPDTvVodPlayerUseCaseModule_ProvidePPDTvVodPlayerUseCaseFactory(PPDTvVodPlayerUseCaseModule module, a_2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static PPDTvVodPlayerUseCaseModule_ProvidePPDTvVodPlayerUseCaseFactory create(PPDTvVodPlayerUseCaseModule module, a_2 repositoryProvider) {
        return new PPDTvVodPlayerUseCaseModule_ProvidePPDTvVodPlayerUseCaseFactory(module, repositoryProvider);
    }

    /**
     * Usable without a factory when a repository is already at hand. A null module throws
     * NullPointerException here.
     */
    public static PPDTvVodPlayerUseCase providePPDTvVodPlayerUseCase(PPDTvVodPlayerUseCaseModule module, PPDTvVodPlayerRepository repository) {
        return (PPDTvVodPlayerUseCase) c_2.d(module.providePPDTvVodPlayerUseCase(repository));
    }

    @Override
    public PPDTvVodPlayerUseCase get() {
        return providePPDTvVodPlayerUseCase(this.module, (PPDTvVodPlayerRepository) this.repositoryProvider.get());
    }
}
