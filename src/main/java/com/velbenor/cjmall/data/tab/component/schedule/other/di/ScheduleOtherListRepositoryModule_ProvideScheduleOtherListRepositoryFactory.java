/*
 * Supplies the domain-level ScheduleOtherListRepository by passing a ScheduleOtherListDataSource
 * from the stored provider into ScheduleOtherListRepositoryModule's provider method. Data flows
 * from the data-source binding, through the module, into the repository interface, and the module
 * decides which implementation comes back.
 */
package com.velbenor.cjmall.data.tab.component.schedule.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.schedule.other.datasource.ScheduleOtherListDataSource;
import com.velbenor.cjmall.domain.tab.component.schedule.other.repository.ScheduleOtherListRepository;

public final class ScheduleOtherListRepositoryModule_ProvideScheduleOtherListRepositoryFactory implements Factory<ScheduleOtherListRepository> {
    private final ScheduleOtherListRepositoryModule module;
    /**
     * Queried once per get(); whether the same data source is shared across calls depends on how
     * this provider is bound.
     */
    private final Provider<ScheduleOtherListDataSource> remoteProvider;

    public ScheduleOtherListRepositoryModule_ProvideScheduleOtherListRepositoryFactory(ScheduleOtherListRepositoryModule module, Provider<ScheduleOtherListDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    public static ScheduleOtherListRepositoryModule_ProvideScheduleOtherListRepositoryFactory create(ScheduleOtherListRepositoryModule module, Provider<ScheduleOtherListDataSource> remoteProvider) {
        return new ScheduleOtherListRepositoryModule_ProvideScheduleOtherListRepositoryFactory(module, remoteProvider);
    }

    public static ScheduleOtherListRepository provideScheduleOtherListRepository(ScheduleOtherListRepositoryModule module, ScheduleOtherListDataSource remote) {
        // A null from the module method becomes a NullPointerException through checkNotNull, so
        // callers of get() never receive null.
        return (ScheduleOtherListRepository) Preconditions.checkNotNull(module.provideScheduleOtherListRepository(remote));
    }

    @Override
    public ScheduleOtherListRepository get() {
        return provideScheduleOtherListRepository(module, remoteProvider.get());
    }
}
