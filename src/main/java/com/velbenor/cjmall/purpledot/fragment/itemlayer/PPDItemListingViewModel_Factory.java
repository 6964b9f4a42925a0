/*
 * Builds PPDItemListingViewModel from three use cases, each fetched from its Provider only when
 * get runs. create wraps the providers in a factory, and newInstance performs the construction, so
 * callers holding ready instances can bypass the providers.
 */
package com.velbenor.cjmall.purpledot.fragment.itemlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.usecase.PPDGetRelatedItemListUseCase;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.usecase.PPDLastBroadcastItemListUseCase;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.usecase.PPDShortsRelatedItemListUseCase;

public final class PPDItemListingViewModel_Factory implements Factory {
  private final Provider getRelatedItemUseCaseProvider;

  private final Provider shortsRelatedItemUseCaseProvider;

  private final Provider lastBroadcastItemUseCaseProvider;

  /**
   * Providers are stored as given; nothing is resolved until get is called.
   */
  public PPDItemListingViewModel_Factory(
      Provider getRelatedItemUseCaseProvider,
      Provider shortsRelatedItemUseCaseProvider,
      Provider lastBroadcastItemUseCaseProvider) {
    this.getRelatedItemUseCaseProvider = getRelatedItemUseCaseProvider;
    this.shortsRelatedItemUseCaseProvider = shortsRelatedItemUseCaseProvider;
    this.lastBroadcastItemUseCaseProvider = lastBroadcastItemUseCaseProvider;
  }

  @Override
  public PPDItemListingViewModel get() {
    // Every call asks each provider again, so whether use cases are shared between view models
    // depends on each provider's scope; a cast throws if a provider yields another type.
    return newInstance((PPDGetRelatedItemListUseCase) getRelatedItemUseCaseProvider.get(), (PPDShortsRelatedItemListUseCase) shortsRelatedItemUseCaseProvider.get(), (PPDLastBroadcastItemListUseCase) lastBroadcastItemUseCaseProvider.get());
  }

  public static PPDItemListingViewModel_Factory create(
      Provider getRelatedItemUseCaseProvider,
      Provider shortsRelatedItemUseCaseProvider,
      Provider lastBroadcastItemUseCaseProvider) {
    return new PPDItemListingViewModel_Factory(getRelatedItemUseCaseProvider, shortsRelatedItemUseCaseProvider, lastBroadcastItemUseCaseProvider);
  }

  /**
   * Arguments are passed straight to the view model constructor in this order: related items,
   * shorts related items, last broadcast items.
   */
  public static PPDItemListingViewModel newInstance(
      PPDGetRelatedItemListUseCase getRelatedItemUseCase,
      PPDShortsRelatedItemListUseCase shortsRelatedItemUseCase,
      PPDLastBroadcastItemListUseCase lastBroadcastItemUseCase) {
    return new PPDItemListingViewModel(getRelatedItemUseCase, shortsRelatedItemUseCase, lastBroadcastItemUseCase);
  }
}
