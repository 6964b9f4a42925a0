/*
 * Builds PPDOnPickViewModel from four use cases: page, recommend, main content list and related
 * item. Each use case is pulled from its Provider only when get runs. create wraps the four
 * providers in a factory, while newInstance does the construction itself and can be called
 * directly with ready instances.
 */
package com.velbenor.cjmall.purpledot.fragment.onpick;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.usecase.PPDMainContentListUseCase;
import com.velbenor.cjmall.domain.purpledot.async.recommend.usecase.PPDRecommendUseCase;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.usecase.PPDGetRelatedItemListUseCase;
import com.velbenor.cjmall.domain.purpledot.page.onpick.usecase.PPDOnPickPageUseCase;

public final class PPDOnPickViewModel_Factory implements Factory {
    private final Provider pageUseCaseProvider;

    private final Provider recommendUseCaseProvider;

    private final Provider mainContentListUseCaseProvider;

    private final Provider getRelatedItemUseCaseProvider;

    /**
     * Keeps the providers as given; no use case is created until get is called.
     */
    public PPDOnPickViewModel_Factory(Provider pageUseCaseProvider,
                                      Provider recommendUseCaseProvider,
                                      Provider mainContentListUseCaseProvider,
                                      Provider getRelatedItemUseCaseProvider) {
        this.pageUseCaseProvider = pageUseCaseProvider;
        this.recommendUseCaseProvider = recommendUseCaseProvider;
        this.mainContentListUseCaseProvider = mainContentListUseCaseProvider;
        this.getRelatedItemUseCaseProvider = getRelatedItemUseCaseProvider;
    }

    @Override
    public PPDOnPickViewModel get() {
        // Each call fetches all four dependencies afresh, so sharing across view models depends on
        // the providers' scopes; a cast throws if a provider returns an unexpected type.
        return newInstance((PPDOnPickPageUseCase) pageUseCaseProvider.get(), (PPDRecommendUseCase) recommendUseCaseProvider.get(), (PPDMainContentListUseCase) mainContentListUseCaseProvider.get(), (PPDGetRelatedItemListUseCase) getRelatedItemUseCaseProvider.get());
    }

    public static PPDOnPickViewModel_Factory create(Provider pageUseCaseProvider,
                                                    Provider recommendUseCaseProvider,
                                                    Provider mainContentListUseCaseProvider,
                                                    Provider getRelatedItemUseCaseProvider) {
        return new PPDOnPickViewModel_Factory(pageUseCaseProvider, recommendUseCaseProvider, mainContentListUseCaseProvider, getRelatedItemUseCaseProvider);
    }

    /**
     * Passes the arguments to the view model constructor in the same order they are received.
     */
    public static PPDOnPickViewModel newInstance(PPDOnPickPageUseCase pageUseCase,
                                                 PPDRecommendUseCase recommendUseCase,
                                                 PPDMainContentListUseCase mainContentListUseCase,
                                                 PPDGetRelatedItemListUseCase getRelatedItemUseCase) {
        return new PPDOnPickViewModel(pageUseCase, recommendUseCase, mainContentListUseCase, getRelatedItemUseCase);
    }
}
