package com.velbenor.cjmall.data.tab.component.schedule.filter.repository;

import injection.Factory;

import provider.Provider2;

import com.velbenor.cjmall.data.tab.component.schedule.filter.datasource.ScheduleFilterListDataSource;

/**
 * Builds ScheduleFilterListRepositoryImpl around whatever remoteProvider yields. Only the provider
 * is held, so no data source is resolved until get().
 */
public final class ScheduleFilterListRepositoryImpl_Factory implements Factory<ScheduleFilterListRepositoryImpl> {
    private final Provider2<ScheduleFilterListDataSource> remoteProvider;

    public ScheduleFilterListRepositoryImpl_Factory(Provider2<ScheduleFilterListDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static ScheduleFilterListRepositoryImpl_Factory create(Provider2<ScheduleFilterListDataSource> remoteProvider) {
        return new ScheduleFilterListRepositoryImpl_Factory(remoteProvider);
    }

    public static ScheduleFilterListRepositoryImpl newInstance(ScheduleFilterListDataSource remote) {
        return new ScheduleFilterListRepositoryImpl(remote);
    }

    /**
     * Each call constructs a new repository and asks remoteProvider again.
     */
    @Override
    public ScheduleFilterListRepositoryImpl get() {
        return newInstance(remoteProvider.get());
    }
}
