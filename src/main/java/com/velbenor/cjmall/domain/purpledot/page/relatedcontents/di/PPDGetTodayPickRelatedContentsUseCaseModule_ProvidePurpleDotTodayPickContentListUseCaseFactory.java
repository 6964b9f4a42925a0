package com.velbenor.cjmall.domain.purpledot.page.relatedcontents.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository.PPDTodayPickRelatedContentRepository;
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.usecase.PPDGetTodayPickRelatedContentListUseCase;

/**
 * Holds the module and repositoryProvider and builds nothing until get() is called.
 */
public final class PPDGetTodayPickRelatedContentsUseCaseModule_ProvidePurpleDotTodayPickContentListUseCaseFactory implements d_2 {
    private final PPDGetTodayPickRelatedContentsUseCaseModule module;
    private final a_2 repositoryProvider;

    public PPDGetTodayPickRelatedContentsUseCaseModule_ProvidePurpleDotTodayPickContentListUseCaseFactory(PPDGetTodayPickRelatedContentsUseCaseModule module, a_2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * create and the constructor are interchangeable. Both keep the arguments as given, with no
     * null check.
     */
    public static PPDGetTodayPickRelatedContentsUseCaseModule_ProvidePurpleDotTodayPickContentListUseCaseFactory create(PPDGetTodayPickRelatedContentsUseCaseModule module, a_2 repositoryProvider) {
        return new PPDGetTodayPickRelatedContentsUseCaseModule_ProvidePurpleDotTodayPickContentListUseCaseFactory(module, repositoryProvider);
    }

    public static PPDGetTodayPickRelatedContentListUseCase providePurpleDotTodayPickContentListUseCase(PPDGetTodayPickRelatedContentsUseCaseModule module, PPDTodayPickRelatedContentRepository repository) {
        return (PPDGetTodayPickRelatedContentListUseCase) c_2.d(module.providePurpleDotTodayPickContentListUseCase(repository));
    }

    @Override
    public PPDGetTodayPickRelatedContentListUseCase get() {
        // A null from repositoryProvider passes the cast and reaches the module as a null
        // repository.
        return providePurpleDotTodayPickContentListUseCase(this.module, (PPDTodayPickRelatedContentRepository) this.repositoryProvider.get());
    }
}
