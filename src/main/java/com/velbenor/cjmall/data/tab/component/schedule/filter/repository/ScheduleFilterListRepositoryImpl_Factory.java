/*
 * Builds ScheduleFilterListRepositoryImpl objects for dependency injection by pulling a
 * ScheduleFilterListDataSource from the stored provider and handing it to the constructor. The
 * static create and newInstance methods let wiring code build the factory, or an instance, without
 * going through get().
 */
package com.velbenor.cjmall.data.tab.component.schedule.filter.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.schedule.filter.datasource.ScheduleFilterListDataSource;

public final class ScheduleFilterListRepositoryImpl_Factory implements Factory<ScheduleFilterListRepositoryImpl> {
    /**
     * The data source is resolved lazily: it is fetched only when get() runs, not when the factory
     * is built.
     */
    private final Provider<ScheduleFilterListDataSource> remoteProvider;

    public ScheduleFilterListRepositoryImpl_Factory(Provider<ScheduleFilterListDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static ScheduleFilterListRepositoryImpl_Factory create(Provider<ScheduleFilterListDataSource> remoteProvider) {
        return new ScheduleFilterListRepositoryImpl_Factory(remoteProvider);
    }

    public static ScheduleFilterListRepositoryImpl newInstance(ScheduleFilterListDataSource remote) {
        return new ScheduleFilterListRepositoryImpl(remote);
    }

    @Override
    public ScheduleFilterListRepositoryImpl get() {
        // The factory keeps no cached object, so each call constructs a fresh repository.
        return newInstance(remoteProvider.get());
    }
}
