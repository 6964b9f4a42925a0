/*
 * Builds a PPDGetTagRelatedContentsUseCase by resolving a PPDTagRelatedContentsRepository from a
 * provider and feeding it to the module's provide method. The static helper can be called directly
 * with a ready repository, while get() adds the provider lookup first. Each get() resolves the
 * repository again and calls the module again, because this class keeps no instance of its own.
 */
package com.velbenor.cjmall.domain.purpledot.page.relatedcontents.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository.PPDTagRelatedContentsRepository;
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.usecase.PPDGetTagRelatedContentsUseCase;

public final class PPDGetTagRelatedContentsUseCaseModule_ProvidePurpleDotRelatedContentListUseCaseFactory implements Factory {
    private final PPDGetTagRelatedContentsUseCaseModule module;
    /**
     * This field is read only in get(), with a cast to PPDTagRelatedContentsRepository at that
     * point.
     */
    private final Provider repositoryProvider;

    public PPDGetTagRelatedContentsUseCaseModule_ProvidePurpleDotRelatedContentListUseCaseFactory(PPDGetTagRelatedContentsUseCaseModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The provider is not touched until get() runs, so the repository is resolved lazily rather
     * than when the factory is created.
     */
    public static PPDGetTagRelatedContentsUseCaseModule_ProvidePurpleDotRelatedContentListUseCaseFactory create(PPDGetTagRelatedContentsUseCaseModule module, Provider repositoryProvider) {
        return new PPDGetTagRelatedContentsUseCaseModule_ProvidePurpleDotRelatedContentListUseCaseFactory(module, repositoryProvider);
    }

    public static PPDGetTagRelatedContentsUseCase providePurpleDotRelatedContentListUseCase(PPDGetTagRelatedContentsUseCaseModule module, PPDTagRelatedContentsRepository repository) {
        // A null from the module method raises NullPointerException here instead of being
        // returned.
        return (PPDGetTagRelatedContentsUseCase) Preconditions.checkNotNullFromProvides(module.providePurpleDotRelatedContentListUseCase(repository));
    }

    @Override
    public PPDGetTagRelatedContentsUseCase get() {
        return providePurpleDotRelatedContentListUseCase(this.module, (PPDTagRelatedContentsRepository) this.repositoryProvider.get());
    }
}
