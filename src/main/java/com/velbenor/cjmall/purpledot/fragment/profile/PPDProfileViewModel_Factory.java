/*
 * Builds PPDProfileViewModel from two providers. get() pulls one value from each provider, casts
 * it to its use case type and passes the values to newInstance in constructor order.
 */
package com.velbenor.cjmall.purpledot.fragment.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.purpledot.async.accountcontent.usecase.PPDAccountContentUseCase;
import com.velbenor.cjmall.domain.purpledot.page.profile.usecase.PPDGetProfileInfoUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PPDProfileViewModel_Factory implements Factory {
  private final Provider getProfileContentsUseCaseProvider;

  private final Provider getProfileInfoUseCaseProvider;

  // Both parameters are raw Provider, so swapping them still compiles but makes get() throw a
  // ClassCastException.
  public PPDProfileViewModel_Factory(
      Provider getProfileContentsUseCaseProvider,
      Provider getProfileInfoUseCaseProvider) {
    this.getProfileContentsUseCaseProvider = getProfileContentsUseCaseProvider;
    this.getProfileInfoUseCaseProvider = getProfileInfoUseCaseProvider;
  }

  @Override
  public PPDProfileViewModel get() {
    // Each call queries both providers and builds a new view model.
    return newInstance((PPDAccountContentUseCase) getProfileContentsUseCaseProvider.get(), (PPDGetProfileInfoUseCase) getProfileInfoUseCaseProvider.get());
  }

  public static PPDProfileViewModel_Factory create(
      Provider getProfileContentsUseCaseProvider,
      Provider getProfileInfoUseCaseProvider) {
    return new PPDProfileViewModel_Factory(getProfileContentsUseCaseProvider, getProfileInfoUseCaseProvider);
  }

  // Builds the view model directly from use cases already at hand, without the providers.
  public static PPDProfileViewModel newInstance(
      PPDAccountContentUseCase getProfileContentsUseCase,
      PPDGetProfileInfoUseCase getProfileInfoUseCase) {
    return new PPDProfileViewModel(getProfileContentsUseCase, getProfileInfoUseCase);
  }
}
