/*
 * Supplies the schedule filter list repository by handing a data source from remoteProvider to the
 * repository module's provide method. get() calls remoteProvider.get() first, so a failure while
 * building the data source surfaces from this call before the module runs. The static provide
 * method does the same work with a data source the caller already holds.
 */
package com.velbenor.cjmall.data.tab.component.schedule.filter.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.schedule.filter.datasource.ScheduleFilterListDataSource;
import com.velbenor.cjmall.domain.tab.component.schedule.filter.repository.ScheduleFilterListRepository;

public final class ScheduleFilterListRepositoryModule_ProvideScheduleFilterListRepositoryFactory implements Factory<ScheduleFilterListRepository> {
    private final ScheduleFilterListRepositoryModule module;

    /**
     * Holds the data source binding rather than a data source, so nothing is built until get()
     * runs.
     */
    private final Provider<ScheduleFilterListDataSource> remoteProvider;

    public ScheduleFilterListRepositoryModule_ProvideScheduleFilterListRepositoryFactory(
            ScheduleFilterListRepositoryModule module,
            Provider<ScheduleFilterListDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    public static ScheduleFilterListRepositoryModule_ProvideScheduleFilterListRepositoryFactory create(
            ScheduleFilterListRepositoryModule module,
            Provider<ScheduleFilterListDataSource> remoteProvider) {
        return new ScheduleFilterListRepositoryModule_ProvideScheduleFilterListRepositoryFactory(module, remoteProvider);
    }

    public static ScheduleFilterListRepository provideScheduleFilterListRepository(
            ScheduleFilterListRepositoryModule module, ScheduleFilterListDataSource remote) {
        // Rejects a null from the module with an exception, so the repository binding never yields
        // null.
        return Preconditions.checkNotNullFromProvides(module.provideScheduleFilterListRepository(remote));
    }

    @Override
    public ScheduleFilterListRepository get() {
        // The module is reached again on each call, and the results are not cached here.
        return provideScheduleFilterListRepository(module, remoteProvider.get());
    }
}
