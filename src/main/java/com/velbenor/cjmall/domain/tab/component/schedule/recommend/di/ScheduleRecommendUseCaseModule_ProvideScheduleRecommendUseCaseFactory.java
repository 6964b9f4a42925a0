/*
 * Creates ScheduleRecommendUseCase instances from a ScheduleRecommendRepository, which is fetched
 * from a provider only when needed and converted by the module's provide method. The factory keeps
 * no result between calls. Each get repeats the provider lookup and the module call. A null from
 * the module ends in NullPointerException rather than a null return.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.recommend.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.schedule.recommend.repository.ScheduleRecommendRepository;
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.usecase.ScheduleRecommendUseCase;

public final class ScheduleRecommendUseCaseModule_ProvideScheduleRecommendUseCaseFactory implements Factory<ScheduleRecommendUseCase> {
  private final ScheduleRecommendUseCaseModule module;

  private final Provider<ScheduleRecommendRepository> repositoryProvider;

  public ScheduleRecommendUseCaseModule_ProvideScheduleRecommendUseCaseFactory(
      ScheduleRecommendUseCaseModule module,
      Provider<ScheduleRecommendRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new factory on every call; two factories built from the same module and provider
   * still share those two objects.
   */
  public static ScheduleRecommendUseCaseModule_ProvideScheduleRecommendUseCaseFactory create(
      ScheduleRecommendUseCaseModule module,
      Provider<ScheduleRecommendRepository> repositoryProvider) {
    return new ScheduleRecommendUseCaseModule_ProvideScheduleRecommendUseCaseFactory(module, repositoryProvider);
  }

  public static ScheduleRecommendUseCase provideScheduleRecommendUseCase(
      ScheduleRecommendUseCaseModule instance, ScheduleRecommendRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideScheduleRecommendUseCase(repository));
  }

  @Override
  public ScheduleRecommendUseCase get() {
    return provideScheduleRecommendUseCase(module, repositoryProvider.get());
  }
}
