/*
 * Builds PPDFollowingViewModel instances for Dagger from five providers: the following, recommend
 * list, saved content, account content and related item use cases. The constructor and create only
 * keep the providers. get resolves each provider at call time and passes the results, in the view
 * model constructor's order, to newInstance. Callers that already hold the five use cases can call
 * newInstance directly and skip the providers.
 */
package com.velbenor.cjmall.purpledot.fragment.following;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.async.accountcontent.usecase.PPDAccountContentUseCase;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.usecase.PPDGetRelatedItemListUseCase;
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingRecommendListUseCase;
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingSavedContentListUseCase;
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingUseCase;

public final class PPDFollowingViewModel_Factory implements Factory<PPDFollowingViewModel> {
  private final Provider<PPDFollowingUseCase> followingUseCaseProvider;

  private final Provider<PPDFollowingRecommendListUseCase> followingRecommendListUseCaseProvider;

  /**
   * The field is named followSavedContent, while the newInstance parameter is
   * followingSavedContentUseCase; both refer to the same third constructor argument.
   */
  private final Provider<PPDFollowingSavedContentListUseCase> followSavedContentUseCaseProvider;

  private final Provider<PPDAccountContentUseCase> accountContentUseCaseProvider;

  private final Provider<PPDGetRelatedItemListUseCase> getRelatedItemUseCaseProvider;

  public PPDFollowingViewModel_Factory(Provider<PPDFollowingUseCase> followingUseCaseProvider,
      Provider<PPDFollowingRecommendListUseCase> followingRecommendListUseCaseProvider,
      Provider<PPDFollowingSavedContentListUseCase> followSavedContentUseCaseProvider,
      Provider<PPDAccountContentUseCase> accountContentUseCaseProvider,
      Provider<PPDGetRelatedItemListUseCase> getRelatedItemUseCaseProvider) {
    // The assignments only store the providers and touch none of them, so any failure inside a
    // provider shows up only when get runs.
    this.followingUseCaseProvider = followingUseCaseProvider;
    this.followingRecommendListUseCaseProvider = followingRecommendListUseCaseProvider;
    this.followSavedContentUseCaseProvider = followSavedContentUseCaseProvider;
    this.accountContentUseCaseProvider = accountContentUseCaseProvider;
    this.getRelatedItemUseCaseProvider = getRelatedItemUseCaseProvider;
  }

  public static PPDFollowingViewModel_Factory create(
      Provider<PPDFollowingUseCase> followingUseCaseProvider,
      Provider<PPDFollowingRecommendListUseCase> followingRecommendListUseCaseProvider,
      Provider<PPDFollowingSavedContentListUseCase> followSavedContentUseCaseProvider,
      Provider<PPDAccountContentUseCase> accountContentUseCaseProvider,
      Provider<PPDGetRelatedItemListUseCase> getRelatedItemUseCaseProvider) {
    return new PPDFollowingViewModel_Factory(followingUseCaseProvider, followingRecommendListUseCaseProvider, followSavedContentUseCaseProvider, accountContentUseCaseProvider, getRelatedItemUseCaseProvider);
  }

  public static PPDFollowingViewModel newInstance(PPDFollowingUseCase followingUseCase,
      PPDFollowingRecommendListUseCase followingRecommendListUseCase,
      PPDFollowingSavedContentListUseCase followingSavedContentUseCase,
      PPDAccountContentUseCase accountContentUseCase,
      PPDGetRelatedItemListUseCase getRelatedItemUseCase) {
    // newInstance does no null checks, so a provider that returns null passes straight to the view
    // model constructor.
    return new PPDFollowingViewModel(followingUseCase, followingRecommendListUseCase, followingSavedContentUseCase, accountContentUseCase, getRelatedItemUseCase);
  }

  @Override
  public PPDFollowingViewModel get() {
    // Each call resolves all five providers again and returns a distinct view model. Whether the
    // use cases themselves are fresh depends on each provider's binding.
    return newInstance(followingUseCaseProvider.get(), followingRecommendListUseCaseProvider.get(), followSavedContentUseCaseProvider.get(), accountContentUseCaseProvider.get(), getRelatedItemUseCaseProvider.get());
  }
}
