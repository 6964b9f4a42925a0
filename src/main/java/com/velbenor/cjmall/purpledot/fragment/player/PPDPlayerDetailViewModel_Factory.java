/*
 * Builds PPDPlayerDetailViewModel instances from five providers of use cases. create() stores the
 * providers. get() pulls one value from each provider, casts it and passes the values to
 * newInstance, which calls the view model constructor in a fixed order.
 */
package com.velbenor.cjmall.purpledot.fragment.player;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.async.playerlike.usecase.PPDPlayerLikeUseCase;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.usecase.PPDGetRelatedItemListUseCase;
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerAccountContentsListUseCase;
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerRecommendContentListUseCase;
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerSavedContentsListUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PPDPlayerDetailViewModel_Factory implements Factory {
  // The Provider fields are raw types, so a provider of the wrong type is only caught by a
  // ClassCastException in get(), not at construction.
  private final Provider getAccountContentListUseCaseProvider;

  private final Provider getSavedContentsListUseCaseProvider;

  private final Provider getRecommendListUseCaseProvider;

  private final Provider getRelatedItemUseCaseProvider;

  private final Provider likePlayerUseCaseProvider;

  // The arguments are positional and all typed Provider, so swapping two still compiles but makes
  // get() throw; keep the order matching newInstance.
  public PPDPlayerDetailViewModel_Factory(
      Provider getAccountContentListUseCaseProvider,
      Provider getSavedContentsListUseCaseProvider,
      Provider getRecommendListUseCaseProvider,
      Provider getRelatedItemUseCaseProvider,
      Provider likePlayerUseCaseProvider) {
    this.getAccountContentListUseCaseProvider = getAccountContentListUseCaseProvider;
    this.getSavedContentsListUseCaseProvider = getSavedContentsListUseCaseProvider;
    this.getRecommendListUseCaseProvider = getRecommendListUseCaseProvider;
    this.getRelatedItemUseCaseProvider = getRelatedItemUseCaseProvider;
    this.likePlayerUseCaseProvider = likePlayerUseCaseProvider;
  }

  @Override
  public PPDPlayerDetailViewModel get() {
    // Every call queries all five providers and builds a new view model; whether use cases are
    // shared between calls depends on each provider.
    return newInstance((PPDGetPlayerAccountContentsListUseCase) getAccountContentListUseCaseProvider.get(), (PPDGetPlayerSavedContentsListUseCase) getSavedContentsListUseCaseProvider.get(), (PPDGetPlayerRecommendContentListUseCase) getRecommendListUseCaseProvider.get(), (PPDGetRelatedItemListUseCase) getRelatedItemUseCaseProvider.get(), (PPDPlayerLikeUseCase) likePlayerUseCaseProvider.get());
  }

  // Static entry point that does the same as the constructor.
  public static PPDPlayerDetailViewModel_Factory create(
      Provider getAccountContentListUseCaseProvider,
      Provider getSavedContentsListUseCaseProvider,
      Provider getRecommendListUseCaseProvider,
      Provider getRelatedItemUseCaseProvider,
      Provider likePlayerUseCaseProvider) {
    return new PPDPlayerDetailViewModel_Factory(getAccountContentListUseCaseProvider, getSavedContentsListUseCaseProvider, getRecommendListUseCaseProvider, getRelatedItemUseCaseProvider, likePlayerUseCaseProvider);
  }

  // Builds the view model directly from use cases already at hand, without going through the
  // providers.
  public static PPDPlayerDetailViewModel newInstance(
      PPDGetPlayerAccountContentsListUseCase getAccountContentListUseCase,
      PPDGetPlayerSavedContentsListUseCase getSavedContentsListUseCase,
      PPDGetPlayerRecommendContentListUseCase getRecommendListUseCase,
      PPDGetRelatedItemListUseCase getRelatedItemUseCase, PPDPlayerLikeUseCase likePlayerUseCase) {
    return new PPDPlayerDetailViewModel(getAccountContentListUseCase, getSavedContentsListUseCase, getRecommendListUseCase, getRelatedItemUseCase, likePlayerUseCase);
  }
}
