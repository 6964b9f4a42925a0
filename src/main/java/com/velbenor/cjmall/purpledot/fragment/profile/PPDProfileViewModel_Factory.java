package com.velbenor.cjmall.purpledot.fragment.profile;

import factory.ValueFactory;

import provider.Provider2;

import com.velbenor.cjmall.domain.purpledot.async.accountcontent.usecase.PPDAccountContentUseCase;
import com.velbenor.cjmall.domain.purpledot.page.profile.usecase.PPDGetProfileInfoUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PPDProfileViewModel_Factory implements ValueFactory {
  private final Provider2 getProfileContentsUseCaseProvider;

  private final Provider2 getProfileInfoUseCaseProvider;

  public PPDProfileViewModel_Factory(
      Provider2 getProfileContentsUseCaseProvider,
      Provider2 getProfileInfoUseCaseProvider) {
    this.getProfileContentsUseCaseProvider = getProfileContentsUseCaseProvider;
    this.getProfileInfoUseCaseProvider = getProfileInfoUseCaseProvider;
  }

  @Override
  public PPDProfileViewModel get() {
    // Each cast assumes its provider yields the matching use case. A wrong type throws here.
    return newInstance((PPDAccountContentUseCase) getProfileContentsUseCaseProvider.get(), (PPDGetProfileInfoUseCase) getProfileInfoUseCaseProvider.get());
  }

  public static PPDProfileViewModel_Factory create(
      Provider2 getProfileContentsUseCaseProvider,
      Provider2 getProfileInfoUseCaseProvider) {
    return new PPDProfileViewModel_Factory(getProfileContentsUseCaseProvider, getProfileInfoUseCaseProvider);
  }

  public static PPDProfileViewModel newInstance(
      PPDAccountContentUseCase getProfileContentsUseCase,
      PPDGetProfileInfoUseCase getProfileInfoUseCase) {
    // The argument order must match the view model constructor.
    return new PPDProfileViewModel(getProfileContentsUseCase, getProfileInfoUseCase);
  }
}
