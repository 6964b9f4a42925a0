package com.velbenor.cjmall.purpledot.fragment.onpick;

import daggerfactories.DependencyFactory;

import daggerproviders.Provider2;

import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.usecase.PPDMainContentListUseCase;
import com.velbenor.cjmall.domain.purpledot.async.recommend.usecase.PPDRecommendUseCase;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.usecase.PPDGetRelatedItemListUseCase;
import com.velbenor.cjmall.domain.purpledot.page.onpick.usecase.PPDOnPickPageUseCase;

/**
 * Builds PPDOnPickViewModel from four untyped providers. A wrong binding only shows up as a
 * ClassCastException in get().
 */
public final class PPDOnPickViewModel_Factory implements DependencyFactory {
    private final Provider2 pageUseCaseProvider;

    private final Provider2 recommendUseCaseProvider;

    private final Provider2 mainContentListUseCaseProvider;

    private final Provider2 getRelatedItemUseCaseProvider;

    public PPDOnPickViewModel_Factory(Provider2 pageUseCaseProvider,
                                      Provider2 recommendUseCaseProvider,
                                      Provider2 mainContentListUseCaseProvider,
                                      Provider2 getRelatedItemUseCaseProvider) {
        this.pageUseCaseProvider = pageUseCaseProvider;
        this.recommendUseCaseProvider = recommendUseCaseProvider;
        this.mainContentListUseCaseProvider = mainContentListUseCaseProvider;
        this.getRelatedItemUseCaseProvider = getRelatedItemUseCaseProvider;
    }

    @Override
    public PPDOnPickViewModel get() {
        // All four providers are called on every get(); reuse of instances depends on them. The
        // casts and the argument order must match the constructor: page, recommend, main content,
        // related items.
        return newInstance((PPDOnPickPageUseCase) pageUseCaseProvider.get(), (PPDRecommendUseCase) recommendUseCaseProvider.get(), (PPDMainContentListUseCase) mainContentListUseCaseProvider.get(), (PPDGetRelatedItemListUseCase) getRelatedItemUseCaseProvider.get());
    }

    public static PPDOnPickViewModel_Factory create(Provider2 pageUseCaseProvider,
                                                    Provider2 recommendUseCaseProvider,
                                                    Provider2 mainContentListUseCaseProvider,
                                                    Provider2 getRelatedItemUseCaseProvider) {
        return new PPDOnPickViewModel_Factory(pageUseCaseProvider, recommendUseCaseProvider, mainContentListUseCaseProvider, getRelatedItemUseCaseProvider);
    }

    /**
     * Direct construction from use cases that are already built, skipping the providers.
     */
    public static PPDOnPickViewModel newInstance(PPDOnPickPageUseCase pageUseCase,
                                                 PPDRecommendUseCase recommendUseCase,
                                                 PPDMainContentListUseCase mainContentListUseCase,
                                                 PPDGetRelatedItemListUseCase getRelatedItemUseCase) {
        return new PPDOnPickViewModel(pageUseCase, recommendUseCase, mainContentListUseCase, getRelatedItemUseCase);
    }
}
