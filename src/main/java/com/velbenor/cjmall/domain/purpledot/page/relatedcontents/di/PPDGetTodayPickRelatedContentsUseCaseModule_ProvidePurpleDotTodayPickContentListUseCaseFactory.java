package com.velbenor.cjmall.domain.purpledot.page.relatedcontents.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository.PPDTodayPickRelatedContentRepository;
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.usecase.PPDGetTodayPickRelatedContentListUseCase;

/**
 * Yields PPDGetTodayPickRelatedContentListUseCase instances for injection. On each get(), the
 * repository provider is asked for a PPDTodayPickRelatedContentRepository, that object is cast and
 * passed with the held module into the static provide method, and the module's result is checked
 * for null before it is returned. The module and provider are fixed at construction, and the
 * factory holds no other state.
 */
public final class PPDGetTodayPickRelatedContentsUseCaseModule_ProvidePurpleDotTodayPickContentListUseCaseFactory implements Factory {
    private final PPDGetTodayPickRelatedContentsUseCaseModule module;
    /**
     * The provider has no type parameter, so its result reaches the module only after the cast in
     * get(); a wrong type surfaces as ClassCastException at that call.
     */
    private final Provider repositoryProvider;

    public PPDGetTodayPickRelatedContentsUseCaseModule_ProvidePurpleDotTodayPickContentListUseCaseFactory(PPDGetTodayPickRelatedContentsUseCaseModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static PPDGetTodayPickRelatedContentsUseCaseModule_ProvidePurpleDotTodayPickContentListUseCaseFactory create(PPDGetTodayPickRelatedContentsUseCaseModule module, Provider repositoryProvider) {
        // Same effect as the public constructor; no lookup or validation happens at creation time.
        return new PPDGetTodayPickRelatedContentsUseCaseModule_ProvidePurpleDotTodayPickContentListUseCaseFactory(module, repositoryProvider);
    }

    public static PPDGetTodayPickRelatedContentListUseCase providePurpleDotTodayPickContentListUseCase(PPDGetTodayPickRelatedContentsUseCaseModule module, PPDTodayPickRelatedContentRepository repository) {
        // The module method's return value passes through checkNotNullFromProvides, which throws
        // NullPointerException on null, so callers can rely on a non-null use case.
        return (PPDGetTodayPickRelatedContentListUseCase) Preconditions.checkNotNullFromProvides(module.providePurpleDotTodayPickContentListUseCase(repository));
    }

    @Override
    public PPDGetTodayPickRelatedContentListUseCase get() {
        return providePurpleDotTodayPickContentListUseCase(this.module, (PPDTodayPickRelatedContentRepository) this.repositoryProvider.get());
    }
}
