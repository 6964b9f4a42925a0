/*
 * Produces a ScheduleRecommendRepository by passing a data source to the module's
 * ScheduleRecommendRepository method. get resolves the data source through remoteProvider and
 * hands it, with the stored module, to the static method of the same name. That static method also
 * lets callers build a repository directly from a module and a data source, without going through
 * the provider.
 */
package com.velbenor.cjmall.data.tab.component.schedule.recommend.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.schedule.recommend.datasource.ScheduleRecommendDataSource;
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.repository.ScheduleRecommendRepository;

public final class ScheduleRecommendRepositoryModule_ScheduleRecommendRepositoryFactory implements Factory<ScheduleRecommendRepository> {
  private final ScheduleRecommendRepositoryModule module;

  /**
   * Asked for a data source on every get; a provider such as the remote module factory in this
   * document could fill it.
   */
  private final Provider<ScheduleRecommendDataSource> remoteProvider;

  public ScheduleRecommendRepositoryModule_ScheduleRecommendRepositoryFactory(
      ScheduleRecommendRepositoryModule module,
      Provider<ScheduleRecommendDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ScheduleRecommendRepository get() {
    return ScheduleRecommendRepository(module, remoteProvider.get());
  }

  /**
   * A static method named after the type it returns, not a constructor; it forwards to the
   * module's instance method of the same name.
   */
  public static ScheduleRecommendRepository ScheduleRecommendRepository(
      ScheduleRecommendRepositoryModule instance,
      ScheduleRecommendDataSource remote) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.ScheduleRecommendRepository(remote));
  }

  public static ScheduleRecommendRepositoryModule_ScheduleRecommendRepositoryFactory create(
      ScheduleRecommendRepositoryModule module,
      Provider<ScheduleRecommendDataSource> remoteProvider) {
    return new ScheduleRecommendRepositoryModule_ScheduleRecommendRepositoryFactory(module, remoteProvider);
  }
}
